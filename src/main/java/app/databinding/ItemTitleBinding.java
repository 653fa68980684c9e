/*
 * Gives typed access to a RelativeLayout item with two text views and an image. inflate creates
 * the tree from its layout resource, attaches it to the parent only on request, and calls bind.
 * bind resolves each child by id and either returns a binding with every field set or throws
 * NullPointerException naming the absent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final ImageView icon;

  private ItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView itemSubtitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.itemSubtitle = itemSubtitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false; attaching is done
    // separately below.
    View root = inflater.inflate(2131492966, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, checked in the order title, itemSubtitle, icon, so the failure
    // message names the first missing view.
    missingId: {
      id = 2131296506;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296530;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = 2131296627;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemTitleBinding((RelativeLayout) rootView, title, itemSubtitle, icon);
    }
    // Only reached after a break; the resource name makes the error readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
