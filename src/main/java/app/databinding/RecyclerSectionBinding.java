/*
 * View-binding holder for a titled list section. inflate builds the view from a fixed layout, and
 * bind requires a TextView and a RecyclerView below the LinearLayout root, throwing
 * NullPointerException if either is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerSectionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    private RecyclerSectionBinding(
        final LinearLayout rootView,
        final TextView titleText,
        final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerSectionBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        // The inflater never attaches; addView does that when attachToRoot is true, which needs a
        // non-null root. A null root with attachToRoot false is allowed.
        final View view = inflater.inflate(2131492958, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * titleText is checked first, so when both views are missing the message names its id. A root
     * that is not a LinearLayout fails with ClassCastException when the binding is constructed.
     */
    public static RecyclerSectionBinding bind(final View view) {
        final int id;
        final TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131296506);
        if (titleText == null) {
            id = 2131296506;
        }
        else {
            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131296966);
            if (recyclerView == null) {
                id = 2131296966;
            }
            else {
                return new RecyclerSectionBinding((LinearLayout)view, titleText, recyclerView);
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
