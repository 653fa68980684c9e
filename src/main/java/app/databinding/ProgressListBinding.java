/*
 * Binds a RelativeLayout holding a message text, a ProgressBar and a RecyclerView. The
 * one-argument inflate forwards to the three-argument one with no parent; that method creates the
 * views and passes the root to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listItems;

  private ProgressListBinding(@NonNull RelativeLayout root, @NonNull TextView textMessage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView listItems) {
    this.root = root;
    this.textMessage = textMessage;
    this.progressBar = progressBar;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With a null parent and attachToParent false, the root gets no layout parameters from a parent
   * and is not attached, so the caller must add it to a view tree itself.
   */
  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492948, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The ids differ from the field names: R.id.textListMessage for textMessage and
      // R.id.listProgressItems for listItems.
      id = R.id.textListMessage;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.listProgressItems;
      RecyclerView listItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // Reached only when all three views are found; rootView must be a RelativeLayout.
      return new ProgressListBinding((RelativeLayout) rootView, textMessage, progressBar, listItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
