/*
 * Gives typed access to a layout whose root RelativeLayout holds a nested RelativeLayout, a
 * BottomNavigationView, a FrameLayout, an ImageView, a TextView and a LinearLayout. inflate
 * creates the tree from a layout resource and passes the root to bind. bind finds each child by ID
 * in a fixed order and only then calls the private constructor. The first child not found stops
 * the search with a NullPointerException naming that ID's resource. The root view is stored twice,
 * as rootView for getRoot and as the public rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout relativeLayout;

    public final BottomNavigationView bottomNavigationView;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final TextView textView;

    public final RelativeLayout rootLayout;

    public final LinearLayout linearLayout;

    /**
     * Only bind calls this, passing the same root for rootView and rootLayout, so the two always
     * match.
     */
    private BottomNavBinding(final RelativeLayout rootView, final RelativeLayout relativeLayout, final BottomNavigationView bottomNavigationView, final FrameLayout frameLayout, final ImageView imageView, final TextView textView, final RelativeLayout rootLayout, final LinearLayout linearLayout) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
    }

    /**
     * Each lookup depends on the previous one succeeding, so id ends as the ID of the first
     * missing view in this order. If the FrameLayout alone is absent, id was just set for it and
     * the message names it, and the later views are never looked up.
     */
    public static BottomNavBinding bind(final View view) {
        // id tracks the view looked up last, for the error message
        int id = 2131296386;
        final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296386);
        if (relativeLayout != null) {
            id = 2131296446;
            final BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131296446);
            if (bottomNavigationView != null) {
                id = 2131296614;
                final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296614);
                if (frameLayout != null) {
                    id = 2131296635;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296635);
                    if (imageView != null) {
                        id = 2131296657;
                        final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296657);
                        if (textView != null) {
                            // The root itself is cast, so bind needs a RelativeLayout here. Any
                            // other type throws ClassCastException after the first five lookups
                            // have already passed.
                            final RelativeLayout rootLayout = (RelativeLayout) view;
                            id = 2131297090;
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297090);
                            if (linearLayout != null) {
                                return new BottomNavBinding(rootLayout, relativeLayout, bottomNavigationView, frameLayout, imageView, textView, rootLayout, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id naming that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BottomNavBinding inflate(final LayoutInflater layoutInflater) {
        // Leaves the root detached, with no parent to give it layout params.
        return inflate(layoutInflater, null, false);
    }

    public static BottomNavBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent only supplies layout params because attaching is disabled here. addView then
        // attaches once when asked, before bind checks the children.
        final View inflate = layoutInflater.inflate(2131492893, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
