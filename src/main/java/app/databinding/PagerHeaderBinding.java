/*
 * Binds a RelativeLayout that holds a header text, a ProgressBar, a container layout, score and
 * status texts and a ViewPager. inflate builds the tree from a layout resource and passes its root
 * to bind. bind resolves the six children by id in a fixed order and stops at the first it cannot
 * find, throwing a NullPointerException that names its resource. A binding is built only when all
 * six are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewPager pager;

  private PagerHeaderBinding(@NonNull RelativeLayout root, @NonNull TextView headerText,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout container,
      @NonNull TextView scoreText, @NonNull TextView statusText, @NonNull ViewPager pager) {
    this.root = root;
    this.headerText = headerText;
    this.progressBar = progressBar;
    this.container = container;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflation uses parent for layout parameters only. When attachToParent is true the root is
   * added to parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492945, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // LoadingListBinding and ProgressListBinding use the same id for their ProgressBar. Each
      // binding searches only under its own root view.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Here the container is a child found by id, unlike InningsHeaderBinding, where the
      // container is the root itself.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all six views are found; rootView must be a RelativeLayout for the cast.
      return new PagerHeaderBinding((RelativeLayout) rootView, headerText, progressBar, container,
          scoreText, statusText, pager);
    }
    // Example: if headerText and progressBar are found but container is not, id is R.id.container
    // and its resource name goes into the message. The later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
