/*
 * Gives typed access to a layout whose root RelativeLayout holds two ImageViews, a nested
 * RelativeLayout, a TextView, a ProgressBar, a RecyclerView and a ViewPager. inflate builds the
 * tree from a layout resource and passes the root to bind. bind looks up each child by ID in a
 * fixed order and constructs the object only after all lookups succeed. The first absent child
 * ends the chain with a NullPointerException naming that ID's resource. getRoot's rootView and the
 * public rootLayout are the same view.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerRecyclerBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imageView;

    public final RelativeLayout relativeLayout;

    public final ImageView secondImageView;

    public final TextView textView;

    public final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ViewPager viewPager;

    /**
     * Only bind calls this, and it passes the same root for rootView and rootLayout.
     */
    private PagerRecyclerBinding(final RelativeLayout rootView, final ImageView imageView, final RelativeLayout relativeLayout, final ImageView secondImageView, final TextView textView, final RelativeLayout rootLayout, final ProgressBar progressBar, final RecyclerView recyclerView, final ViewPager viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.secondImageView = secondImageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    /**
     * Each lookup runs only when the one before it found its view, so the thrown message names the
     * first missing view in this order. With both ImageViews and the nested RelativeLayout found
     * but no TextView, id is the fourth value set, and later views are never searched.
     */
    public static PagerRecyclerBinding bind(final View view) {
        // id tracks the view looked up last, for the error message
        int id = 2131296379;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296379);
        if (imageView != null) {
            id = 2131296386;
            final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296386);
            if (relativeLayout != null) {
                id = 2131296635;
                final ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131296635);
                if (secondImageView != null) {
                    id = 2131296689;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296689);
                    if (textView != null) {
                        // The root is cast rather than looked up, so bind requires a
                        // RelativeLayout. A view of another type throws ClassCastException at this
                        // step.
                        final RelativeLayout rootLayout = (RelativeLayout) view;
                        id = 2131296866;
                        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296866);
                        if (progressBar != null) {
                            id = 2131296882;
                            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296882);
                            if (recyclerView != null) {
                                id = 2131297232;
                                final ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297232);
                                if (viewPager != null) {
                                    return new PagerRecyclerBinding(rootLayout, imageView, relativeLayout, secondImageView, textView, rootLayout, progressBar, recyclerView, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id then holds the ID tried last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PagerRecyclerBinding inflate(final LayoutInflater layoutInflater) {
        // No parent, so the root is detached and gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static PagerRecyclerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent gives the root its layout params, while false stops the inflater from
        // attaching. addView attaches it once when requested, before bind checks the children.
        final View inflate = layoutInflater.inflate(2131492892, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
