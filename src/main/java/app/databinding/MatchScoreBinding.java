/*
 * Binds a ScoreModel and a SessionModel, both held in ScoreSessionItemBinding, to ten private text
 * views of a score card. executeBindings splits the dirty-flag word into two groups. Bit 1 or bit
 * 4 rewrites the seven score views, and bit 2 or bit 4 rewrites the three session views.
 * invalidateAll sets bit 4 so that both groups run. The constructor maps a 22-slot array, passes
 * the views found by id and the root to the superclass, and keeps the tagged text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.ScoreModel;
import com.renrobex.criclinegurupro.models.SessionModel;

public class MatchScoreBinding extends ScoreSessionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids map to slots 11 to 21. Slots 0 to 10 are the root and the tagged text views,
     * hence the 22 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favourImageView, 11);
        sViewsWithIds.put(R.id.overDescLaout, 12);
        sViewsWithIds.put(R.id.t1OverBg, 13);
        sViewsWithIds.put(R.id.bngData, 14);
        sViewsWithIds.put(R.id.dictLayout, 15);
        sViewsWithIds.put(R.id.bngImageView, 16);
        sViewsWithIds.put(R.id.team2Image, 17);
        sViewsWithIds.put(R.id.team1Image, 18);
        sViewsWithIds.put(R.id.imageLayout, 19);
        sViewsWithIds.put(R.id.infoLayout, 20);
        sViewsWithIds.put(R.id.commentView, 21);
    }

    /**
     * Tested with mask 5 for the score views and mask 6 for the session views. Bit 4 is in both
     * masks.
     */
    private long mDirtyFlags;
    private final TextView team1ScoreView;
    private final TextView favTeamView;
    private final TextView team1OverView;
    private final TextView team2OverView;
    private final TextView team2ScoreView;
    private final TextView team1TestView;
    private final TextView team1FavView;
    private final TextView messageView;
    private final TextView favTnView;
    private final TextView favMnView;

    public MatchScoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MatchScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[16], (TextView) bindings[14], (ImageView) bindings[19], (ImageView) bindings[11], (RelativeLayout) bindings[20], (LinearLayout) bindings[21], (RelativeLayout) bindings[12], (RelativeLayout) bindings[0], (TextView) bindings[15], (TextView) bindings[13], (CircleImageView) bindings[18], (CircleImageView) bindings[17]);
        // invalidateAll at the end of this constructor replaces this with 4, so the first pass
        // writes both groups.
        this.mDirtyFlags = -1L;
        this.team1ScoreView = (TextView) bindings[1];
        this.team1ScoreView.setTag(null);
        this.favTeamView = (TextView) bindings[10];
        this.favTeamView.setTag(null);
        this.team1OverView = (TextView) bindings[2];
        this.team1OverView.setTag(null);
        this.team2OverView = (TextView) bindings[3];
        this.team2OverView.setTag(null);
        this.team2ScoreView = (TextView) bindings[4];
        this.team2ScoreView.setTag(null);
        this.team1TestView = (TextView) bindings[5];
        this.team1TestView.setTag(null);
        this.team1FavView = (TextView) bindings[6];
        this.team1FavView.setTag(null);
        this.messageView = (TextView) bindings[7];
        this.messageView.setTag(null);
        this.favTnView = (TextView) bindings[8];
        this.favTnView.setTag(null);
        this.favMnView = (TextView) bindings[9];
        this.favMnView.setTag(null);
        // rightLayout is a superclass field, and its tag is cleared along with those of the
        // private views.
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so neither model is ever stored through this method.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each model is read once into a local, so one pass uses the same pair of objects
        // throughout.
        ScoreModel scoreModel = this.mScoreModel;
        SessionModel sessionModel = this.mSessionModel;
        // Example: flags 4 give 4 & 5 = 4 and update the score views, while flags 2 give 2 & 5 = 0
        // and skip them.
        long scoreDirtyFlags = dirtyFlags & 5;
        String scoreT2Value = null;
        String bosnValue = null;
        String message = null;
        String overT1FValue = null;
        String bsnValue = null;
        String scoreT1Value = null;
        String overT2FValue = null;
        if (scoreDirtyFlags != 0) {
            // The local names follow the getters, not the views. For example,
            // team1ScoreView shows bosn() and team1OverView shows scoreT2(). Trace each view
            // through its variable before changing the mapping.
            if (scoreModel != null) {
                scoreT2Value = scoreModel.scoreT2();
                message = scoreModel.getMessage();
                overT1FValue = scoreModel.overT1F();
                bsnValue = scoreModel.getBsn();
                scoreT1Value = scoreModel.scoreT1();
                overT2FValue = scoreModel.overT2F();
                bosnValue = scoreModel.bosn();
            }
        }
        // Example: flags 1 give 1 & 6 = 0, so a score-only change leaves favTeamView, favTnView
        // and favMnView untouched.
        long sessionDirtyFlags = dirtyFlags & 6;
        String sessionFavTn = null;
        String sessionM1 = null;
        String sessionM2 = null;
        // With a null session model the three strings stay null, and the session views are cleared
        // when their group is dirty.
        if (sessionDirtyFlags != 0 && sessionModel != null) {
            sessionFavTn = sessionModel.getFavTn();
            sessionM1 = sessionModel.getM1();
            sessionM2 = sessionModel.getM2();
        }
        if (scoreDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.team1ScoreView, bosnValue);
            TextViewBindingAdapter.setText(this.team1OverView, scoreT2Value);
            TextViewBindingAdapter.setText(this.team2OverView, overT2FValue);
            TextViewBindingAdapter.setText(this.team2ScoreView, bsnValue);
            TextViewBindingAdapter.setText(this.team1TestView, scoreT1Value);
            TextViewBindingAdapter.setText(this.team1FavView, overT1FValue);
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if (sessionDirtyFlags != 0L) {
            // sessionM2 fills favTeamView and sessionM1 fills favMnView.
            TextViewBindingAdapter.setText(this.favTeamView, sessionM2);
            TextViewBindingAdapter.setText(this.favTnView, sessionFavTn);
            TextViewBindingAdapter.setText(this.favMnView, sessionM1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set. It lies in both masks, so one pass refreshes all ten views.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains from a setter or invalidateAll.
            if (this.mDirtyFlags == 0) return false;
        }
        return true;
    }
}
