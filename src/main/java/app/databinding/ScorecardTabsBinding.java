/*
 * Binds a LinearLayout holding three RecyclerViews and three LinearLayouts, named for batting,
 * bowling and fielding. inflate creates the views from a layout resource and passes the root to
 * bind. bind resolves the three lists first and then the three layouts, stopping at the first id
 * it cannot find and throwing a NullPointerException with that id's resource name. It returns a
 * binding only when all six are found, and the final fields keep it tied to the tree it was built
 * from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScorecardTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView listBatting;

  @NonNull
  public final RecyclerView listBowling;

  @NonNull
  public final RecyclerView listFielding;

  @NonNull
  public final LinearLayout layoutBatting;

  @NonNull
  public final LinearLayout layoutBowling;

  @NonNull
  public final LinearLayout layoutFielding;

  private ScorecardTabsBinding(@NonNull LinearLayout root, @NonNull RecyclerView listBatting,
      @NonNull RecyclerView listBowling, @NonNull RecyclerView listFielding,
      @NonNull LinearLayout layoutBatting, @NonNull LinearLayout layoutBowling,
      @NonNull LinearLayout layoutFielding) {
    this.root = root;
    this.listBatting = listBatting;
    this.listBowling = listBowling;
    this.listFielding = listFielding;
    this.layoutBatting = layoutBatting;
    this.layoutBowling = layoutBowling;
    this.layoutFielding = layoutFielding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflation uses parent only for layout parameters. With attachToParent true the root is then
   * added to parent, which must not be null.
   */
  @NonNull
  public static ScorecardTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492946, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardTabsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lists are looked up before layouts, so when both a list and a layout are missing, the
      // error names the list.
      id = R.id.listBatting;
      RecyclerView listBatting = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listBatting == null) {
        break missingId;
      }

      id = R.id.listBowling;
      RecyclerView listBowling = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listBowling == null) {
        break missingId;
      }

      id = R.id.listFielding;
      RecyclerView listFielding = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listFielding == null) {
        break missingId;
      }

      // A view under this id that is not a LinearLayout fails the cast with a ClassCastException
      // rather than the missing-view error.
      id = R.id.layoutBatting;
      LinearLayout layoutBatting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBatting == null) {
        break missingId;
      }

      id = R.id.layoutBowling;
      LinearLayout layoutBowling = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBowling == null) {
        break missingId;
      }

      id = R.id.layoutFielding;
      LinearLayout layoutFielding = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFielding == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout.
      return new ScorecardTabsBinding((LinearLayout) rootView, listBatting, listBowling, listFielding,
          layoutBatting, layoutBowling, layoutFielding);
    }
    // Example: with listBatting present and listBowling absent, the block breaks with id set to
    // R.id.listBowling. The message names that id, and the last four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
