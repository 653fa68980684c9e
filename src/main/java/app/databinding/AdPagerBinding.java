/*
 * Gives typed access to a layout whose root RelativeLayout holds an AdView, an ImageView, a nested
 * RelativeLayout, a ProgressBar, a RecyclerView, a TextView and a ViewPager. inflate creates the
 * tree and passes its root to bind. bind finds each child by ID in a set order and builds the
 * object through the private constructor only when all are present. The first missing child ends
 * the search with a NullPointerException naming its resource. The root is kept both as rootView
 * for getRoot and as the public rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdPagerBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AdView adView;

    public final ImageView imageView;

    public final RelativeLayout relativeLayout;

    public final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public final ViewPager viewPager;

    /**
     * Only bind calls this, and it passes one root object for both rootView and rootLayout.
     */
    private AdPagerBinding(final RelativeLayout rootView, final AdView adView, final ImageView imageView, final RelativeLayout relativeLayout, final RelativeLayout rootLayout, final ProgressBar progressBar, final RecyclerView recyclerView, final TextView textView, final ViewPager viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    /**
     * Each find runs only if the one before it succeeded, so the reported ID is always the first
     * view in this order that is missing. With the first three found but no ProgressBar, id is the
     * value set just before the ProgressBar lookup, and the message names it.
     */
    public static AdPagerBinding bind(final View view) {
        // id tracks the view looked up last, for the error message
        int id = 2131296341;
        final AdView adView = (AdView) ViewBindings.findChildViewById(view, 2131296341);
        if (adView != null) {
            id = 2131296379;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296379);
            if (imageView != null) {
                id = 2131296386;
                final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296386);
                if (relativeLayout != null) {
                    // The root view is cast, not searched for, so bind needs it to be a
                    // RelativeLayout, or a ClassCastException ends binding at this step.
                    final RelativeLayout rootLayout = (RelativeLayout)view;
                    id = 2131296866;
                    final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296866);
                    if (progressBar != null) {
                        id = 2131296882;
                        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296882);
                        if (recyclerView != null) {
                            id = 2131297049;
                            final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297049);
                            if (textView != null) {
                                id = 2131297229;
                                final ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297229);
                                if (viewPager != null) {
                                    return new AdPagerBinding(rootLayout, adView, imageView, relativeLayout, rootLayout, progressBar, recyclerView, textView, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup gave null. The message uses the resource name of the last ID
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdPagerBinding inflate(final LayoutInflater layoutInflater) {
        // No parent and no attach, so the returned root is detached and has no container layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static AdPagerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent, when given, only supplies layout params, since the inflater is told not to
        // attach. addView attaches the view when asked, before bind checks the children.
        final View inflate = layoutInflater.inflate(2131492897, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
