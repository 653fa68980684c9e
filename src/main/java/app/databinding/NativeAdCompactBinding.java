/*
 * Binds the same ad views as NativeAdBinding, using the same ids, under a ShimmerFrameLayout root
 * that also serves as shimmerContainer. It has no inflate method: a caller inflates the layout
 * itself and passes the root to bind. bind looks up every ad view by id in a fixed order and casts
 * the root. It then either returns a binding with all fields set or throws NullPointerException
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdCompactBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final TextView adPrice;

  /**
   * Refers to the root view; bind supplies the same cast object for both this field and the root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private NativeAdCompactBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adAdvertiser, @NonNull MediaView adMedia, @NonNull TextView adStore,
      @NonNull RatingBar adRating, @NonNull TextView adPrice,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adAdvertiser = adAdvertiser;
    this.adMedia = adMedia;
    this.adStore = adStore;
    this.adRating = adRating;
    this.adPrice = adPrice;
    this.shimmerContainer = shimmerContainer;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a root from a layout that has these ids; the root must be a ShimmerFrameLayout for the
   * casts to succeed.
   */
  @NonNull
  public static NativeAdCompactBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id left at that view's id; the lookups after it are
    // skipped.
    missingId: {
      id = 2131296342;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = 2131296343;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = 2131296345;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = 2131296346;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = 2131296347;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = 2131296349;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = 2131296351;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = 2131296352;
      RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = 2131296353;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      // The root is cast after the price lookup and before the NativeAdView lookup, so a wrong
      // root type throws ClassCastException only once the first nine views are found.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = 2131296773;
      NativeAdView unifiedNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdView == null) {
        break missingId;
      }

      // Every argument is non-null at this point.
      return new NativeAdCompactBinding((ShimmerFrameLayout) rootView, adHeadline, adIcon, adBody,
          adCallToAction, adAdvertiser, adMedia, adStore, adRating, adPrice, shimmerContainer,
          unifiedNativeAdView);
    }
    // getResourceName turns the integer id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
