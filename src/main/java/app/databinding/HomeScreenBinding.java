/*
 * Binds the home screen: a RelativeLayout root holding two lists, a progress bar, shimmer and
 * empty-state views, a footer, and two included layouts that get bindings of their own. inflate
 * builds the layout from a fixed resource id and passes its root to bind, which looks up each
 * child by id in a fixed order and stops at the first one missing with a NullPointerException
 * carrying that view's resource name. Once bind returns, the public fields give callers direct
 * access to every view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeScreenBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the binding of an included layout, built in bind from that layout's root view.
   */
  @NonNull
  public final TeamDetailBinding detailLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Also an included layout's binding, created from its root view during bind.
   */
  @NonNull
  public final NativeAdCompactBinding includedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  private HomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TeamDetailBinding detailLayout,
      @NonNull TextView emptyText, @NonNull LinearLayout footerLayout, @NonNull ImageView imageView,
      @NonNull NativeAdCompactBinding includedLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.imageView = imageView;
    this.includedLayout = includedLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(2131492940, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131296344;
      // Each lookup is typed by the variable it lands in; a view with this id but another type
      // gives ClassCastException rather than the missing-view message.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131296348;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296357;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      // The include is bound right after its root is found, before any of the later ids are
      // checked.
      TeamDetailBinding binding_detailLayout = TeamDetailBinding.bind(detailLayout);

      id = 2131296385;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296648;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Same pattern for the second include: find its root by id, then wrap it with
      // NativeAdCompactBinding.bind.
      NativeAdCompactBinding binding_includedLayout = NativeAdCompactBinding.bind(includedLayout);

      id = 2131296655;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296781;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131296866;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296882;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296943;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131296979;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131297031;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself must be a RelativeLayout.
      return new HomeScreenBinding((RelativeLayout) rootView, contentLayout, binding_detailLayout,
          emptyText, footerLayout, imageView, binding_includedLayout, progressBar, recyclerView,
          recyclerView2, scrollView, shimmerLayout, titleText);
    }
    // Reached only by a break, so id still holds the value set just before the failed lookup;
    // getResourceName turns it into a readable name, or throws if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
