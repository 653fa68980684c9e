/*
 * Binds a player screen: a RelativeLayout root holding an ImageView, eight RelativeLayout sections
 * and an included layout wrapped in its own NativeAdShimmerBinding. inflate builds the layout from
 * a fixed resource id and calls bind, which checks each id in turn and throws a
 * NullPointerException naming the first view not found; otherwise it passes every view to the
 * private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * A binding rather than a view, built in bind from the included layout's root.
   */
  @NonNull
  public final NativeAdShimmerBinding includedLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final RelativeLayout roleLayout;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final RelativeLayout statsLayout;

  private PlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout badgeLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull NativeAdShimmerBinding includedLayout, @NonNull RelativeLayout nameLayout,
      @NonNull ImageView playerImage, @NonNull RelativeLayout roleLayout,
      @NonNull RelativeLayout scoreLayout, @NonNull RelativeLayout statsLayout) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.includedLayout = includedLayout;
    this.nameLayout = nameLayout;
    this.playerImage = playerImage;
    this.roleLayout = roleLayout;
    this.scoreLayout = scoreLayout;
    this.statsLayout = statsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131296357;
      // The include is looked up and bound first, before any section view is checked.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      NativeAdShimmerBinding binding_includedLayout = NativeAdShimmerBinding.bind(includedLayout);

      id = 2131296386;
      // Every section is typed as RelativeLayout; one of a different type throws
      // ClassCastException at its assignment instead of the missing-view message.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296483;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = 2131296571;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131296635;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = 2131296865;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296874;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131296876;
      RelativeLayout roleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleLayout == null) {
        break missingId;
      }

      id = 2131297027;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = 2131297125;
      RelativeLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the lookup order; swapping
      // two RelativeLayout arguments would still compile but bind the wrong views.
      return new PlayerLayoutBinding((RelativeLayout) rootView, badgeLayout, contentLayout,
          footerLayout, headerLayout, binding_includedLayout, nameLayout, playerImage, roleLayout,
          scoreLayout, statsLayout);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
