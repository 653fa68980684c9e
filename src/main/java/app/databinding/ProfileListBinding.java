/*
 * Gives typed access to a layout whose root RelativeLayout holds three TextViews, two ImageViews,
 * a ProgressBar, a RecyclerView, a CircleImageView and a ViewPager. inflate creates the tree from
 * a layout resource and hands its root to bind. bind finds each child by ID in a fixed order and
 * calls the private constructor only after every child is found. The first missing child stops
 * binding with a NullPointerException naming its resource. The root is stored both as the private
 * rootView for getRoot and as the public rootLayout.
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

import com.renrobex.criclinegurupro.custom.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView textView;

    public final ImageView imageView;

    public final RelativeLayout rootLayout;

    public final TextView secondTextView;

    public final ImageView secondImageView;

    public final TextView thirdTextView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final CircleImageView circleImageView;

    public final ViewPager viewPager;

    /**
     * Called only from bind, which passes one root object as both rootView and rootLayout.
     */
    private ProfileListBinding(final RelativeLayout rootView, final TextView textView, final ImageView imageView, final RelativeLayout rootLayout, final TextView secondTextView, final ImageView secondImageView, final TextView thirdTextView, final ProgressBar progressBar, final RecyclerView recyclerView, final CircleImageView circleImageView, final ViewPager viewPager) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.secondTextView = secondTextView;
        this.secondImageView = secondImageView;
        this.thirdTextView = thirdTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.circleImageView = circleImageView;
        this.viewPager = viewPager;
    }

    /**
     * Nine lookups are chained so each runs only after the previous succeeded, and the message
     * always names the first missing one. For instance, with the first five children present but
     * no ProgressBar, id holds the value set just before that lookup, and the RecyclerView,
     * CircleImageView and ViewPager are never searched.
     */
    public static ProfileListBinding bind(final View view) {
        // id tracks the view looked up last, for the error message
        int id = 2131296358;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296358);
        if (textView != null) {
            id = 2131296379;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296379);
            if (imageView != null) {
                // The root view is cast early, after only two lookups, so a root that is not a
                // RelativeLayout throws ClassCastException before the remaining children are
                // checked.
                final RelativeLayout rootLayout = (RelativeLayout)view;
                id = 2131296788;
                final TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131296788);
                if (secondTextView != null) {
                    id = 2131296850;
                    final ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131296850);
                    if (secondImageView != null) {
                        id = 2131296851;
                        final TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131296851);
                        if (thirdTextView != null) {
                            id = 2131296866;
                            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296866);
                            if (progressBar != null) {
                                id = 2131296882;
                                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296882);
                                if (recyclerView != null) {
                                    id = 2131297113;
                                    // The cast assumes the view at this ID is a CircleImageView; a
                                    // view of another class throws ClassCastException rather than
                                    // the missing-view exception.
                                    final CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, 2131297113);
                                    if (circleImageView != null) {
                                        id = 2131297228;
                                        final ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131297228);
                                        if (viewPager != null) {
                                            return new ProfileListBinding(rootLayout, textView, imageView, rootLayout, secondTextView, secondImageView, thirdTextView, progressBar, recyclerView, circleImageView, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns that last ID into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ProfileListBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ProfileListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent supplies layout params while false keeps the inflater from attaching. addView
        // attaches once when requested, before bind validates the children.
        final View inflate = layoutInflater.inflate(2131492895, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
