/*
 * Connects the player stats layout to its Batting and Bowling values. The constructor maps the
 * tagged views, keeping the sixteen unnamed figure texts in figureViews and passing the named
 * views to the base class. Each setter stores its model, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits and rewrites only the groups whose bit, or the
 * full-rebind bit, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.player_info.models.Batting;
import com.renrobex.criclinegurupro.player_info.models.Bowling;

/**
 * Writes the batting figures into slots 1 to 8 and the bowling figures into slots 9 to 16.
 */
public class PlayerStatsBindingImpl extends PlayerStatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.icon, 18);
        sViewsWithIds.put(R.id.headerText, 19);
        sViewsWithIds.put(R.id.shimmer_layout, 20);
        sViewsWithIds.put(R.id.battingLayout, 21);
        sViewsWithIds.put(R.id.battingTabs, 22);
        sViewsWithIds.put(R.id.bowlingLayout, 23);
        sViewsWithIds.put(R.id.bowlingTabs, 24);
    }

    private final TextView[] figureViews = new TextView[16];

    public PlayerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots: the root at 0, the figure views at 1 to 16, and the eight views with
        // ids at 17 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PlayerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (com.google.android.material.tabs.TabLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (com.google.android.material.tabs.TabLayout) bindings[24]
        );
        ((View) bindings[0]).setTag(null);
        // Slot i + 1 goes to figureViews[i], so the batting figures use indexes 0 to 7 and the
        // bowling figures use 8 to 15.
        for (int i = 0; i < figureViews.length; i++) {
            figureViews[i] = (TextView) bindings[i + 1];
            figureViews[i].setTag(null);
        }
        setRootTag(root);
        // This runs after the field initializers, so the dirty flags end up as the full-rebind bit
        // rather than staying at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which both group masks in
            // executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setBatting(@Nullable Batting batting) {
        this.batting = batting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setBowling(@Nullable Bowling bowling) {
        this.bowling = bowling;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setBatting((Batting) variable);
        } else if (14 == variableId) {
            setBowling((Bowling) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter running meanwhile either
        // lands in this snapshot or sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Batting batting = this.batting;
        Bowling bowling = this.bowling;
        // A null model blanks its group.
        if ((dirtyFlags & 0x5L) != 0) {
            String[] values = batting == null ? new String[8] : new String[] {batting.getMatches(),
                    batting.getInnings(), batting.getRuns(), batting.getHigh_score(), batting.getAverage(),
                    batting.getStrike_rate(), batting.score(), batting.fourSix()};
            for (int i = 0; i < 8; i++) {
                // Values line up with figureViews by index, so the order of this array must match
                // the layout's slot order.
                TextViewBindingAdapter.setText(figureViews[i], values[i]);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String[] values = bowling == null ? new String[8] : new String[] {bowling.getMatches(),
                    bowling.getInnings(), bowling.getWickets(), bowling.best_innings_bowling(), bowling.getAverage(),
                    bowling.getEconomy(), bowling.getStrike_rate(), bowling.farWickets()};
            for (int i = 0; i < 8; i++) {
                TextViewBindingAdapter.setText(figureViews[i + 8], values[i]);
            }
        }
    }

    // 0x1 batting changed, 0x2 bowling changed, 0x4 rebind everything
    private long mDirtyFlags = -1L;
}
