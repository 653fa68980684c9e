/*
 * Binds a RelativeLayout holding a ProgressBar and a RecyclerView. inflate creates the views from
 * the layout resource and passes the root to bind. bind resolves the ProgressBar first, then the
 * list, and throws a NullPointerException with the resource name of the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listItems;

  private LoadingListBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView listItems) {
    this.root = root;
    this.progressBar = progressBar;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflation never attaches here. parent may be null when attachToParent is false, but must be
   * non-null when it is true, because the root is then added to it.
   */
  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The list is found under R.id.listLoadingItems, not under the field name.
      id = R.id.listLoadingItems;
      RecyclerView listItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a RelativeLayout for the cast.
      return new LoadingListBinding((RelativeLayout) rootView, progressBar, listItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
