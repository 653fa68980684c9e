/*
 * Holds the views of a summary item inflated from one layout resource. inflate builds the tree,
 * adds it to the parent only when asked, and passes it to bind. bind finds the icon and both text
 * views by id in a fixed order and throws on the first that is absent, so a returned binding has
 * every field set.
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

/**
 * Binding for a RelativeLayout summary item with an icon and two titles; sheetLayout is the root.
 */
public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView optionsSubtitle;

  @NonNull
  public final RelativeLayout sheetLayout;

  private ItemSummaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView optionsSubtitle, @NonNull RelativeLayout sheetLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.optionsSubtitle = optionsSubtitle;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps attachToParent
    // handled in one place; a true flag with a null parent throws in addView.
    View root = inflater.inflate(2131492907, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the
    // thrown message names it.
    missingId: {
      id = 2131296473;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296489;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296794;
      TextView optionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsSubtitle == null) {
        break missingId;
      }

      // No lookup is made for sheetLayout; a root of any type other than RelativeLayout throws
      // ClassCastException here.
      RelativeLayout sheetLayout = (RelativeLayout) rootView;

      return new ItemSummaryBinding((RelativeLayout) rootView, icon, title, optionsSubtitle, sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
