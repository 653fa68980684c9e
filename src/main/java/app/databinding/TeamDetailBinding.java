/*
 * Wraps an already inflated view tree in an object whose fourteen final fields reach its header
 * texts, labels, two section layouts, four lists and three value texts. Only bind is offered, so
 * the caller must inflate or obtain the root itself and then pass it here. bind resolves each
 * child in a fixed order and returns a binding only when all are present. Otherwise it throws,
 * naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeamDetailBinding implements ViewBinding {
    /**
     * Private, so it is read only through getRoot, which returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView headerText;
    public final TextView subHeaderText;
    public final LinearLayout sectionLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final LinearLayout sectionTwoLayout;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;

    /**
     * Stores views that bind has already checked; being private, it is reached only from bind and
     * validates nothing itself.
     */
    private TeamDetailBinding(RelativeLayout rootView, TextView headerText, TextView subHeaderText,
            LinearLayout sectionLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
            LinearLayout sectionTwoLayout, RecyclerView listOne, RecyclerView listTwo,
            RecyclerView listThree, RecyclerView listFour, TextView valueOne,
            TextView valueTwo, TextView valueThree) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.sectionLayout = sectionLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.sectionTwoLayout = sectionTwoLayout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The argument must contain all fourteen ids below and must itself be a RelativeLayout for the
     * final cast to succeed.
     */
    public static TeamDetailBinding bind(View rootView) {
        // id tracks the lookup in progress so the exception can report the exact view that was
        // missing.
        int id = R.id.headerText;
        TextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
        // Each level sets id, looks up, and goes one level deeper only on a non-null result; a
        // null at any level falls straight through to the throw.
        if (headerText != null) {
            id = R.id.subHeaderText;
            TextView subHeaderText = ViewBindings.findChildViewById(rootView, R.id.subHeaderText);
            if (subHeaderText != null) {
                id = R.id.section_layout;
                LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, R.id.section_layout);
                if (sectionLayout != null) {
                    id = R.id.label_one;
                    TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.label_one);
                    if (labelOne != null) {
                        id = R.id.label_two;
                        TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.label_two);
                        if (labelTwo != null) {
                            id = R.id.label_three;
                            TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.label_three);
                            if (labelThree != null) {
                                // If the layout declares a view type other than LinearLayout under
                                // this id, the assignment throws ClassCastException instead of
                                // yielding null.
                                id = R.id.section_two_layout;
                                LinearLayout sectionTwoLayout = ViewBindings.findChildViewById(rootView, R.id.section_two_layout);
                                if (sectionTwoLayout != null) {
                                    // The four lists are resolved in order, list_one to list_four.
                                    // Each is required, so a layout lacking any one of them cannot
                                    // be bound here.
                                    id = R.id.list_one;
                                    RecyclerView listOne = ViewBindings.findChildViewById(rootView, R.id.list_one);
                                    if (listOne != null) {
                                        id = R.id.list_two;
                                        RecyclerView listTwo = ViewBindings.findChildViewById(rootView, R.id.list_two);
                                        if (listTwo != null) {
                                            id = R.id.list_three;
                                            RecyclerView listThree = ViewBindings.findChildViewById(rootView, R.id.list_three);
                                            if (listThree != null) {
                                                id = R.id.list_four;
                                                RecyclerView listFour = ViewBindings.findChildViewById(rootView, R.id.list_four);
                                                if (listFour != null) {
                                                    // valueOne to valueThree use camelCase ids, unlike
                                                    // the snake_case ids above, and each must match the
                                                    // layout exactly.
                                                    id = R.id.valueOne;
                                                    TextView valueOne = ViewBindings.findChildViewById(rootView, R.id.valueOne);
                                                    if (valueOne != null) {
                                                        id = R.id.valueTwo;
                                                        TextView valueTwo = ViewBindings.findChildViewById(rootView, R.id.valueTwo);
                                                        if (valueTwo != null) {
                                                            id = R.id.valueThree;
                                                            TextView valueThree = ViewBindings.findChildViewById(rootView, R.id.valueThree);
                                                            if (valueThree != null) {
                                                                // Reached only after all fourteen lookups returned
                                                                // non-null views; a root that is not a
                                                                // RelativeLayout fails at this cast with
                                                                // ClassCastException.
                                                                return new TeamDetailBinding((RelativeLayout) rootView, headerText,
                                                                        subHeaderText, sectionLayout, labelOne, labelTwo,
                                                                        labelThree, sectionTwoLayout, listOne, listTwo,
                                                                        listThree, listFour, valueOne, valueTwo, valueThree);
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
                }
            }
        }
        // Example: if list_three is absent, id was last set to R.id.list_three, so the message
        // ends with that resource's full name, and the views already found are dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
