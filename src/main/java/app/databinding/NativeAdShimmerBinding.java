/*
 * View-binding holder for a native ad placeholder whose root is a ShimmerFrameLayout. bind runs
 * eleven child lookups under that root and, when all succeed, returns an object with final
 * references to the headline, icon, button, rating, price, store and layout views. The root is
 * referenced twice: as the private rootView returned by getRoot and as the public shimmerLayout
 * field. The constructor is private and bind is the only factory here, so callers inflate the
 * layout themselves and pass the resulting view in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdShimmerBinding implements ViewBinding {

    private final ShimmerFrameLayout rootView;

    public final TextView headlineText;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public final LinearLayout ratingLayout;

    public final ImageView iconImage;

    /**
     * Points to the same object as rootView, typed as ShimmerFrameLayout.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Found below the root like the other children. The remaining views are searched from the root
     * too, not from inside this view, so bind does not check that they sit within it.
     */
    public final NativeAdView nativeAdView;

    public final TextView priceText;

    public final RatingBar ratingBar;

    public final LinearLayout bodyLayout;

    public final TextView storeText;

    private NativeAdShimmerBinding(
        final ShimmerFrameLayout rootView,
        final TextView headlineText,
        final ConstraintLayout contentLayout,
        final ConstraintLayout footerLayout,
        final androidx.appcompat.widget.AppCompatButton actionButton,
        final LinearLayout ratingLayout,
        final ImageView iconImage,
        final ShimmerFrameLayout shimmerLayout,
        final NativeAdView nativeAdView,
        final TextView priceText,
        final RatingBar ratingBar,
        final LinearLayout bodyLayout,
        final TextView storeText) {
        this.rootView = rootView;
        this.headlineText = headlineText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.ratingLayout = ratingLayout;
        this.iconImage = iconImage;
        this.shimmerLayout = shimmerLayout;
        this.nativeAdView = nativeAdView;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.bodyLayout = bodyLayout;
        this.storeText = storeText;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Null checks run in declaration order and stop at the first missing view. For example, with
     * contentLayout absent, id becomes its id and footerLayout and the rest are never queried. If
     * view is not a ViewGroup, ViewBindings.findChildViewById returns null at once and the error
     * names the headline id.
     */
    public static NativeAdShimmerBinding bind(final View view) {
        final int id;
        final TextView headlineText = (TextView)ViewBindings.findChildViewById(view, 2131296350);
        if (headlineText == null) {
            id = 2131296350;
        }
        else {
            final ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131296380);
            if (contentLayout == null) {
                id = 2131296380;
            }
            else {
                final ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131296485);
                if (footerLayout == null) {
                    id = 2131296485;
                }
                else {
                    final androidx.appcompat.widget.AppCompatButton actionButton = (androidx.appcompat.widget.AppCompatButton)ViewBindings.findChildViewById(view, 2131296496);
                    if (actionButton == null) {
                        id = 2131296496;
                    }
                    else {
                        final LinearLayout ratingLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296606);
                        if (ratingLayout == null) {
                            id = 2131296606;
                        }
                        else {
                            final ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, 2131296617);
                            if (iconImage == null) {
                                id = 2131296617;
                            }
                            else {
                                // No lookup for the shimmer layout; the root itself is cast. A
                                // root of another type therefore throws ClassCastException here,
                                // after six children have already been found.
                                final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)view;
                                final NativeAdView nativeAdView = (NativeAdView)ViewBindings.findChildViewById(view, 2131296773);
                                if (nativeAdView == null) {
                                    id = 2131296773;
                                }
                                else {
                                    final TextView priceText = (TextView)ViewBindings.findChildViewById(view, 2131296864);
                                    if (priceText == null) {
                                        id = 2131296864;
                                    }
                                    else {
                                        final RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(view, 2131296878);
                                        if (ratingBar == null) {
                                            id = 2131296878;
                                        }
                                        else {
                                            final LinearLayout bodyLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296956);
                                            if (bodyLayout == null) {
                                                id = 2131296956;
                                            }
                                            else {
                                                final TextView storeText = (TextView)ViewBindings.findChildViewById(view, 2131297014);
                                                if (storeText == null) {
                                                    id = 2131297014;
                                                }
                                                else {
                                                    // The same root is passed twice, once as rootView
                                                    // and once as shimmerLayout.
                                                    return new NativeAdShimmerBinding((ShimmerFrameLayout)view, headlineText, contentLayout, footerLayout, actionButton, ratingLayout, iconImage, shimmerLayout, nativeAdView, priceText, ratingBar, bodyLayout, storeText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Java's definite assignment guarantees id holds the missing view's id here.
        // getResourceName converts it to a name for the NullPointerException message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
