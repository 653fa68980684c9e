/*
 * Binds the recycler_section layout with plain view lookups instead of data binding. bind finds
 * four required children by id under a LinearLayout root and wraps them. inflate creates the
 * layout and then calls bind. Every field is set once in the private constructor.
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

import com.renrobex.criclinegurupro.R;

public final class RecyclerSectionBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final View dividerView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView recyclerView;

    private RecyclerSectionBinding2(LinearLayout rootView,
        View dividerView, TextView titleView, TextView subtitleView,
        RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each failed lookup breaks out of the labeled block to the one throw, with id still holding
     * the id that was not found. For example, if subtitle_view is missing, the message names
     * subtitle_view. A child of the wrong type, or a root that is not a LinearLayout, fails with
     * ClassCastException instead.
     */
    public static RecyclerSectionBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RecyclerSectionBinding2((LinearLayout) rootView, dividerView,
                titleView, subtitleView, recyclerView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static RecyclerSectionBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with false returns the new root instead of parent, so bind receives the
        // layout's own root. It is attached by hand afterwards, and parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
