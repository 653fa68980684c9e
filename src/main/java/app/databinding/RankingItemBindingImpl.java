/*
 * Implements the ranking-row binding with one dirty-bit word: 0x1 marks a new ranking, 0x2 a new
 * selected value and 0x4 a full invalidation. Within a pass, executeBindings also sets 0x8 or 0x10
 * to record which branch of the name choice applies. The setters only set bits and request a
 * rebind. executeBindings takes and clears the word under the lock and writes only the views whose
 * inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.RankingModel;

public class RankingItemBindingImpl extends RankingItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids mapped to slots 5 to 7. Slots 0 to 4 are the views carrying binding tags, the five whose
     * tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rank_layout, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    /**
     * All bits are set at first and replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public RankingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[7], (LinearLayout) bindings[0], (CircleImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        container.setTag(null);
        nameText.setTag(null);
        ratingText.setTag(null);
        pointsText.setTag(null);
        rankText.setTag(null);
        setRootTag(root);
        // Makes the first pass write every bound text view, even before either setter is called.
        invalidateAll();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRanking(RankingModel Ranking) {
        this.ranking = Ranking;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 5 and 16 route to the two setters. Any other id returns false, so the
        // caller knows it was not handled.
        if (5 == variableId) {
            setSelected((Boolean) variable);
        } else if (16 == variableId) {
            setRanking((RankingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ranking1Rating = null;
        java.lang.String ranking1Team_name = null;
        java.lang.String ranking1Point = null;
        com.renrobex.criclinegurupro.models.RankingModel ranking = this.ranking;
        java.lang.Boolean selected = this.selected;
        java.lang.String stringValueOfRankingPlayer = null;
        java.lang.String ranking1Team_nameRankingPlayer = null;

        // Mask 0x5 means ranking changed or everything was invalidated. Only then are rating, team
        // name and point read, and a null ranking leaves them null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ranking != null) {
                    // read ranking.rating
                    ranking1Rating = ranking.getRating();
                    // read ranking.team_name
                    ranking1Team_name = ranking.getTeam_name();
                    // read ranking.point
                    ranking1Point = ranking.getPoint();
                }
        }
        // read selected
        boolean nameTeamSelected = false;
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset selected leads to the
                // player name.
                nameTeamSelected = safeUnbox(selected);
                if ((dirtyFlags & 0x7L) != 0) {
                    // Records the branch as a bit for the later steps: 0x10 for true, 0x8 for
                    // false. Both lie outside the 0x7 mask that the setters and invalidateAll use.
                    if (nameTeamSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // read ranking.player
        java.lang.String rankingPlayer = null;
        // read (selected) ? (ranking.team_name) : (ranking.player)
        java.lang.String nameTeamSelectedRankingTeam_nameRankingPlayer = null;
        // read ranking.player
        java.lang.String ranking2 = null;

        if ((dirtyFlags & 0x8L) != 0) {

                    // read ranking.player
                    ranking2 = (ranking != null) ? ranking.getPlayer() : null;
                    rankingPlayer = ranking2;
        }

        // When 0x10 is set, rankingPlayer is still null here. The next step then overwrites the
        // result with the team name, so only one of the two getters is called.
        if ((dirtyFlags & 0x18L) != 0) {

                    nameTeamSelectedRankingTeam_nameRankingPlayer = rankingPlayer;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    // read ranking.team_name
                    ranking1Team_nameRankingPlayer = (ranking != null) ? ranking.getTeam_name() : null;
                    nameTeamSelectedRankingTeam_nameRankingPlayer = ranking1Team_nameRankingPlayer;
        }
        // Traced: selected true with a new ranking gives flags 0x3, so 0x10 is added, the player
        // is skipped and nameText receives the team name. With selected null, the 0x8 branch gives
        // the player instead.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (selected) ? (ranking.team_name) : (ranking.player)
                stringValueOfRankingPlayer = nameTeamSelectedRankingTeam_nameRankingPlayer;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringValueOfRankingPlayer);
        }
        // Runs regardless of selected, and toggling selected alone (0x2) skips this block, so only
        // nameText is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, ranking1Rating);
            TextViewBindingAdapter.setText(this.pointsText, ranking1Team_name);
            TextViewBindingAdapter.setText(this.rankText, ranking1Point);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending 0x1 or 0x2 bits. This is harmless because
            // 0x4 passes both the 0x5 and 0x7 masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
