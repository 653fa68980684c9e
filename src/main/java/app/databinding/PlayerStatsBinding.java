/*
 * Declares the views of the player stats layout that code reaches by name, plus the batting and
 * bowling variables the layout reads; the generated subclass fills and binds them. inflate loads
 * fragment_player_stats through data binding, which creates the implementing binding, and
 * setBatting or setBowling then queue a rebind of the matching figures.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.player_info.models.Batting;
import com.renrobex.criclinegurupro.player_info.models.Bowling;

/**
 * Binding for fragment_player_stats: a banner holder, and one tab row per discipline over the
 * figures of the selected format.
 */
public abstract class PlayerStatsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView headerText;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout battingLayout;
    public final TabLayout battingTabs;
    public final LinearLayout bowlingLayout;
    public final TabLayout bowlingTabs;
    /**
     * Set only through setBatting and setBowling. Null is allowed and leaves the matching figures
     * blank.
     */
    protected Batting batting;
    protected Bowling bowling;

    protected PlayerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ImageView icon, TextView headerText, ShimmerFrameLayout shimmerLayout,
            LinearLayout battingLayout, TabLayout battingTabs, LinearLayout bowlingLayout, TabLayout bowlingTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.headerText = headerText;
        this.shimmerLayout = shimmerLayout;
        this.battingLayout = battingLayout;
        this.battingTabs = battingTabs;
        this.bowlingLayout = bowlingLayout;
        this.bowlingTabs = bowlingTabs;
    }

    public static PlayerStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which stays null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // inflateInternal inflates the layout and binds it through the registered mapper, so the
        // object returned is the subclass built for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_stats, root, attachToRoot,
                bindingComponent);
    }

    public abstract void setBatting(Batting batting);

    public abstract void setBowling(Bowling bowling);
}
