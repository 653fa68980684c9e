/*
 * Wraps the inflated match_detail view tree in an object whose final fields reach the root, a
 * nested binding for an included sub-layout and twenty other child views. inflate builds the tree
 * and always goes through bind. bind resolves every child in one fixed order and stops at the
 * first absent id. The private constructor is reached only from bind, so an instance exists only
 * once every lookup has succeeded. A missing view therefore shows up at bind time as an exception
 * naming its resource, not later as a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchDetailBinding4 implements ViewBinding {
    /**
     * The layout root returned by getRoot. The public adContainer field holds a different view.
     */
    private final RelativeLayout root;

    /**
     * Built from the view with id included, so its own fields cover that sub-layout rather than
     * the outer one.
     */
    public final NativeAdCompactBinding includedBinding;
    public final RelativeLayout adContainer;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;
    public final ImageView logo;
    public final TextView venueText;
    public final TextView statusText;
    public final TextView scoreText;
    public final TextView resultText;
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    /**
     * Looked up by recycler_view, while listTwo comes from second_list; the field names do not
     * follow the layout ids.
     */
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    /**
     * Only stores views that bind has already resolved; no check happens here.
     */
    private MatchDetailBinding4(RelativeLayout root, NativeAdCompactBinding includedBinding,
            RelativeLayout adContainer, TextView titleText, TextView dateText, TextView timeText,
            ImageView logo, TextView venueText, TextView statusText, TextView scoreText,
            TextView resultText, LinearLayout leftPanel, LinearLayout centerPanel,
            LinearLayout rightPanel, RecyclerView listOne, RecyclerView listTwo, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
            TextView labelSix) {
        this.root = root;
        this.includedBinding = includedBinding;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.logo = logo;
        this.venueText = venueText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.resultText = resultText;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    /**
     * Overrides the interface method with a narrower RelativeLayout return type, so callers can
     * make layout-specific calls without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not generated from a container
     * and nothing is attached.
     */
    public static MatchDetailBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MatchDetailBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done by hand below, so bind runs
        // on the same root either way.
        View root = inflater.inflate(R.layout.match_detail, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent; a null parent with attachToParent true
            // fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MatchDetailBinding4 bind(View rootView) {
        // id is updated before each lookup, so it always names the view being resolved, and the
        // final throw relies on that.
        int id = R.id.included;
        // Fetched as a plain View, since only its presence is checked before it is handed to the
        // nested binding.
        View includedCheck = ViewBindings.findChildViewById(rootView, R.id.included);
        if (includedCheck != null) {
            // The nested binding is created before any other outer lookup, so an exception it
            // raises ends bind before adContainer is looked up.
            NativeAdCompactBinding includedBinding = NativeAdCompactBinding.bind(includedCheck);
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
            if (adContainer != null) {
                // From here the pattern repeats: set id, look up, and go one level deeper only on
                // a non-null result.
                id = R.id.match_title;
                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.match_title);
                if (titleText != null) {
                    id = R.id.date_text;
                    TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
                    if (dateText != null) {
                        id = R.id.time_text;
                        TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_text);
                        if (timeText != null) {
                            id = R.id.logo;
                            ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
                            if (logo != null) {
                                id = R.id.venue_text;
                                TextView venueText = ViewBindings.findChildViewById(rootView, R.id.venue_text);
                                if (venueText != null) {
                                    id = R.id.status_text;
                                    TextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
                                    if (statusText != null) {
                                        id = R.id.score_text;
                                        TextView scoreText = ViewBindings.findChildViewById(rootView, R.id.score_text);
                                        if (scoreText != null) {
                                            // resultText ends the run of single text views. If the
                                            // layout declared another view type under one of the
                                            // panel ids that follow, the assignment would throw
                                            // ClassCastException rather than yield null.
                                            id = R.id.result_text;
                                            TextView resultText = ViewBindings.findChildViewById(rootView, R.id.result_text);
                                            if (resultText != null) {
                                                id = R.id.left_panel;
                                                LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, R.id.left_panel);
                                                if (leftPanel != null) {
                                                    id = R.id.center_panel;
                                                    LinearLayout centerPanel = ViewBindings.findChildViewById(rootView, R.id.center_panel);
                                                    if (centerPanel != null) {
                                                        id = R.id.right_panel;
                                                        LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, R.id.right_panel);
                                                        if (rightPanel != null) {
                                                            // Both lists are required. A layout without
                                                            // second_list makes bind throw even when
                                                            // recycler_view was found.
                                                            id = R.id.recycler_view;
                                                            RecyclerView listOne = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                                            if (listOne != null) {
                                                                id = R.id.second_list;
                                                                RecyclerView listTwo = ViewBindings.findChildViewById(rootView, R.id.second_list);
                                                                if (listTwo != null) {
                                                                    id = R.id.match_label_one;
                                                                    TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.match_label_one);
                                                                    if (labelOne != null) {
                                                                        id = R.id.match_label_two;
                                                                        TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.match_label_two);
                                                                        if (labelTwo != null) {
                                                                            id = R.id.match_label_three;
                                                                            TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.match_label_three);
                                                                            if (labelThree != null) {
                                                                                // The last three labels use ids without the match_
                                                                                // prefix, so a rename in the layout must be matched
                                                                                // in each of these lookups.
                                                                                id = R.id.label_four;
                                                                                TextView labelFour = ViewBindings.findChildViewById(rootView, R.id.label_four);
                                                                                if (labelFour != null) {
                                                                                    id = R.id.label_five;
                                                                                    TextView labelFive = ViewBindings.findChildViewById(rootView, R.id.label_five);
                                                                                    if (labelFive != null) {
                                                                                        id = R.id.label_six;
                                                                                        TextView labelSix = ViewBindings.findChildViewById(rootView, R.id.label_six);
                                                                                        if (labelSix != null) {
                                                                                            // Only reached when all twenty-one lookups
                                                                                            // succeeded. The cast assumes the layout root is a
                                                                                            // RelativeLayout and throws ClassCastException
                                                                                            // otherwise.
                                                                                            return new MatchDetailBinding4((RelativeLayout) rootView,
                                                                                                    includedBinding, adContainer, titleText, dateText, timeText,
                                                                                                    logo, venueText, statusText, scoreText, resultText,
                                                                                                    leftPanel, centerPanel, rightPanel, listOne, listTwo,
                                                                                                    labelOne, labelTwo, labelThree, labelFour, labelFive,
                                                                                                    labelSix);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here. If logo is absent, id still holds
        // R.id.logo from the assignment just before that lookup, so the message ends with logo's
        // full resource name. The views found before it are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
