/*
 * Binds a native ad layout whose root is a ShimmerFrameLayout: a NativeAdView plus headline, icon,
 * body, call-to-action button, advertiser, media, store, rating and price views. inflate creates
 * the tree from its layout resource and calls bind. bind resolves each view by id in a fixed order
 * and throws on the first absent one, so a returned binding has every field set. The root also
 * serves as shimmerContainer; both fields point at the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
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
   * Same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Found by id among the root's descendants, like the other ad views.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private NativeAdBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView adHeadline,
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

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params; attaching happens below only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(2131492904, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    // The nine ad views are checked in order before the NativeAdView; id keeps the value of the
    // failing lookup for the message.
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

      // Taken by cast between the lookups; a root that is not a ShimmerFrameLayout throws
      // ClassCastException here, before the NativeAdView is checked.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = 2131296773;
      NativeAdView unifiedNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdView == null) {
        break missingId;
      }

      // The root and shimmerContainer receive the same cast view.
      return new NativeAdBinding((ShimmerFrameLayout) rootView, adHeadline, adIcon, adBody,
          adCallToAction, adAdvertiser, adMedia, adStore, adRating, adPrice, shimmerContainer,
          unifiedNativeAdView);
    }
    // Reached only on a break; the error text is the fixed prefix followed by the resource name of
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
