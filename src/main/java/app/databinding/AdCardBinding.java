/*
 * Gives typed access to the views of one card layout whose root is a RelativeLayout holding an
 * AdView, two ImageViews, three TextViews, a nested RelativeLayout and a ProgressBar. inflate
 * builds the view tree from a layout resource and passes its root to bind. bind looks up each
 * child by ID in a fixed order and calls the private constructor only after every lookup has
 * succeeded. If any child is absent, the chain stops and a NullPointerException names that ID's
 * resource. The root is stored twice, as the private rootView returned by getRoot and as the
 * public rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdCardBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AdView adView;

    public final ImageView imageView;

    public final RelativeLayout relativeLayout;

    public final TextView textView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final RelativeLayout rootLayout;

    public final ImageView secondImageView;

    public final ProgressBar progressBar;

    /**
     * Called only from bind, which passes the same root object as rootView and rootLayout, so both
     * fields always refer to one view.
     */
    private AdCardBinding(final RelativeLayout rootView, final AdView adView, final ImageView imageView, final RelativeLayout relativeLayout, final TextView textView, final TextView secondTextView, final TextView thirdTextView, final RelativeLayout rootLayout, final ImageView secondImageView, final ProgressBar progressBar) {
        this.rootView = rootView;
        this.adView = adView;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.rootLayout = rootLayout;
        this.secondImageView = secondImageView;
        this.progressBar = progressBar;
    }

    /**
     * Lookups are nested so each runs only after the previous one found its view, and the first
     * null skips straight to the throw. For example, with the AdView and first ImageView present
     * but the nested RelativeLayout missing, id holds the third ID and the message names that
     * resource.
     */
    public static AdCardBinding bind(final View view) {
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
                    id = 2131296686;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296686);
                    if (textView != null) {
                        id = 2131296687;
                        final TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131296687);
                        if (secondTextView != null) {
                            id = 2131296688;
                            final TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131296688);
                            if (thirdTextView != null) {
                                // The root is cast rather than looked up, so bind requires the
                                // passed view itself to be a RelativeLayout. Anything else throws
                                // ClassCastException here, after the first six lookups have
                                // already passed.
                                final RelativeLayout rootLayout = (RelativeLayout)view;
                                id = 2131296787;
                                final ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131296787);
                                if (secondImageView != null) {
                                    id = 2131296866;
                                    final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296866);
                                    if (progressBar != null) {
                                        return new AdCardBinding(rootLayout, adView, imageView, relativeLayout, textView, secondTextView, thirdTextView, rootLayout, secondImageView, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the last ID tried
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdCardBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the root is left detached and gets no layout
        // params from a container.
        return inflate(layoutInflater, null, false);
    }

    public static AdCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing the parent lets the inflater create layout params for the root, while false
        // keeps it from attaching. The addView below is then the one attach, done only when
        // requested.
        final View inflate = layoutInflater.inflate(2131492894, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach, so a missing child is reported only after the view has
        // already been added to the parent.
        return bind(inflate);
    }
}
