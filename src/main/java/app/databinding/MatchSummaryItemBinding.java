/*
 * View-binding holder for a match summary row. inflate builds the view from a fixed layout, and
 * bind checks that the root holds six required children, returning an object with final references
 * to them. The root is kept private and exposed through getRoot as a RelativeLayout. bind fails at
 * the first child it cannot find, so a layout that drops or renames one of these ids surfaces as
 * an exception at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchSummaryItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView titleText;

    public final ImageView iconOne;

    public final TextView subtitleText;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final TextView valueText;

    private MatchSummaryItemBinding(
        final RelativeLayout rootView,
        final TextView titleText,
        final ImageView iconOne,
        final TextView subtitleText,
        final ImageView iconTwo,
        final ImageView iconThree,
        final TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.subtitleText = subtitleText;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.valueText = valueText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view takes no layout params from a container and is not
     * attached.
     */
    public static MatchSummaryItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MatchSummaryItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        // The inflater always gets false, so root only supplies layout params, and the view is
        // added by hand afterwards. attachToRoot true with a null root fails at addView.
        final View view = inflater.inflate(2131493064, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Children are looked up in a fixed order, and the first missing one sets id and skips the
     * rest. For example, with iconOne absent the error names its id even if later views are also
     * absent. A root that is not a RelativeLayout throws ClassCastException when the binding is
     * built.
     */
    public static MatchSummaryItemBinding bind(final View view) {
        final int id;
        final TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131296444);
        if (titleText == null) {
            id = 2131296444;
        }
        else {
            final ImageView iconOne = (ImageView)ViewBindings.findChildViewById(view, 2131296473);
            if (iconOne == null) {
                id = 2131296473;
            }
            else {
                final TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, 2131296727);
                if (subtitleText == null) {
                    id = 2131296727;
                }
                else {
                    final ImageView iconTwo = (ImageView)ViewBindings.findChildViewById(view, 2131296858);
                    if (iconTwo == null) {
                        id = 2131296858;
                    }
                    else {
                        final ImageView iconThree = (ImageView)ViewBindings.findChildViewById(view, 2131296859);
                        if (iconThree == null) {
                            id = 2131296859;
                        }
                        else {
                            final TextView valueText = (TextView)ViewBindings.findChildViewById(view, 2131297151);
                            if (valueText == null) {
                                id = 2131297151;
                            }
                            else {
                                return new MatchSummaryItemBinding((RelativeLayout)view, titleText, iconOne, subtitleText, iconTwo, iconThree, valueText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns that id into a
        // readable name for the message, and the failure surfaces as a NullPointerException.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
