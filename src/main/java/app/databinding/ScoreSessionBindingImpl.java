/*
 * Binds a ScoreModel and a SessionModel into one view tree, writing seven score strings and three
 * session strings into text views. Each model has its own dirty bit, 1 for the score and 2 for the
 * session, and invalidateAll sets bit 4. executeBindings tests mask 5 for the score texts and mask
 * 6 for the session texts, so a change to one model leaves the other's texts untouched. The
 * setters store a model, set its bit under the object's lock and request a rebind. executeBindings
 * snapshots and clears the bits under the same lock before reading either model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.renrobex.criclinegurupro.models.ScoreModel;
import com.renrobex.criclinegurupro.models.SessionModel;

public class ScoreSessionBindingImpl extends ScoreSessionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 22 of the binding array. Slots 0 to 10 are absent here; they
     * are exactly the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296849, 11);
        sViewsWithIds.put(2131296949, 12);
        sViewsWithIds.put(2131297032, 13);
        sViewsWithIds.put(2131296495, 14);
        sViewsWithIds.put(2131296957, 15);
        sViewsWithIds.put(2131296473, 16);
        sViewsWithIds.put(2131297112, 17);
        sViewsWithIds.put(2131297111, 18);
        sViewsWithIds.put(2131296728, 19);
        sViewsWithIds.put(2131296682, 20);
        sViewsWithIds.put(2131296904, 21);
        sViewsWithIds.put(2131296925, 22);
    }
    private final TextView bosnText;
    private final TextView matchM2Text;
    private final TextView scoreT2Text;
    private final TextView overT2Text;
    private final TextView bsnText;
    private final TextView scoreT1Text;
    private final TextView overT1Text;
    private final TextView favTnText;
    private final TextView m1Text;

    public ScoreSessionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills 23 slots, indices 0 to 22, and the private constructor reads them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ScoreSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of slots 0 to 10, only slot 0 (passed as rightLayout) and slot 7 (footerText) go to the
        // superclass. The other nine become private fields below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (TextView) bindings[14]
            , (LottieAnimationView) bindings[20]
            , (ImageView) bindings[19]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[18]
            , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[17]
            , (TextView) bindings[7]
        );
        // The nine private text views take slots 1 to 10 except 7. Their tags, and those of
        // rightLayout and footerText, are cleared because mapBindings no longer needs them.
        this.bosnText = (TextView) bindings[1];
        this.bosnText.setTag(null);
        this.matchM2Text = (TextView) bindings[10];
        this.matchM2Text.setTag(null);
        this.scoreT2Text = (TextView) bindings[2];
        this.scoreT2Text.setTag(null);
        this.overT2Text = (TextView) bindings[3];
        this.overT2Text.setTag(null);
        this.bsnText = (TextView) bindings[4];
        this.bsnText.setTag(null);
        this.scoreT1Text = (TextView) bindings[5];
        this.scoreT1Text.setTag(null);
        this.overT1Text = (TextView) bindings[6];
        this.overT1Text.setTag(null);
        this.favTnText = (TextView) bindings[8];
        this.favTnText.setTag(null);
        this.m1Text = (TextView) bindings[9];
        this.m1Text.setTag(null);
        this.rightLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets flag 4 and requests the first bind, which passes both the mask-5 and mask-6 tests.
        invalidateAll();
    }

    /**
     * Bit 1 is the score, bit 2 the session, bit 4 invalidateAll. The initial -1 has every bit set
     * until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Any set bit means a pass is pending, from a setter or invalidateAll, until executeBindings
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites instead of ORing. 4 alone still passes both masks, so losing pending bits 1 and 2
     * changes nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Id 17 goes to setScoreModel and 19 to setSessionModel; each casts and throws
     * ClassCastException on a wrong type. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setScoreModel((com.renrobex.criclinegurupro.models.ScoreModel) variable);
        } else if (19 == variableId) {
            setSessionModel((com.renrobex.criclinegurupro.models.SessionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No local fields are registered, so no field change ever needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing together means a setter that runs during this pass leaves its bit
        // for the next pass rather than having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String scoreMessageFooter = null;
        String scoreT2Score = null;
        String scoreOverT1 = null;
        String scoreOverT2 = null;
        String sessionM1Match = null;
        String sessionFavTn = null;
        String scoreBsn = null;
        String scoreBosn = null;
        String scoreT1Score = null;
        String sessionM2Match = null;
        ScoreModel scoreModel = mScoreModel;
        SessionModel sessionModel = mSessionModel;

        // Mask 5 combines bits 1 and 4. setScoreModel (1 & 5 = 1) or invalidateAll (4 & 5 = 4)
        // read the score, while setSessionModel alone gives 2 & 5 = 0 and skips it.
        if ((dirtyFlags & 5L) != 0) {

                // A null score model leaves all seven strings null, and the writes below then
                // clear those texts.
                if (scoreModel != null) {
                    // read scoreModel.getMessage
                    scoreMessageFooter = scoreModel.getMessage();
                    // read scoreModel.scoreT2
                    scoreT2Score = scoreModel.scoreT2();
                    // read scoreModel.overT1F
                    scoreOverT1 = scoreModel.overT1F();
                    // read scoreModel.getBsn
                    scoreBsn = scoreModel.getBsn();
                    // read scoreModel.scoreT1
                    scoreT1Score = scoreModel.scoreT1();
                    // read scoreModel.overT2F
                    scoreOverT2 = scoreModel.overT2F();
                    // read scoreModel.bosn
                    scoreBosn = scoreModel.bosn();
                }
        }
        // Mask 6 combines bits 2 and 4: setSessionModel gives 2 & 6 = 2, invalidateAll gives 4 & 6
        // = 4, and setScoreModel alone gives 1 & 6 = 0.
        if ((dirtyFlags & 6L) != 0) {

                if (sessionModel != null) {
                    // read sessionModel.getM1
                    sessionM1Match = sessionModel.getM1();
                    // read sessionModel.getFavTn
                    sessionFavTn = sessionModel.getFavTn();
                    // read sessionModel.getM2
                    sessionM2Match = sessionModel.getM2();
                }
        }
        // Uses the same mask as the reads, so texts are only written when their strings were just
        // read or left null for a null model.
        if ((dirtyFlags & 5L) != 0) {

            TextViewBindingAdapter.setText(this.bosnText, scoreBosn);
            TextViewBindingAdapter.setText(this.scoreT2Text, scoreT2Score);
            TextViewBindingAdapter.setText(this.overT2Text, scoreOverT2);
            TextViewBindingAdapter.setText(this.bsnText, scoreBsn);
            TextViewBindingAdapter.setText(this.scoreT1Text, scoreT1Score);
            TextViewBindingAdapter.setText(this.overT1Text, scoreOverT1);
            // footerText, inherited from ScoreSessionBinding, shows the score model's getMessage.
            // The other six targets are private fields.
            TextViewBindingAdapter.setText(this.footerText, scoreMessageFooter);
        }
        // Only these three texts depend on the session model, and a null session clears them.
        if ((dirtyFlags & 6L) != 0) {

            TextViewBindingAdapter.setText(this.matchM2Text, sessionM2Match);
            TextViewBindingAdapter.setText(this.favTnText, sessionFavTn);
            TextViewBindingAdapter.setText(this.m1Text, sessionM1Match);
        }
    }
    /**
     * Stores the reference before setting bit 1 under the lock, so the pass that sees the bit
     * reads this model. notifyPropertyChanged(17) informs registered listeners, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setScoreModel(final com.renrobex.criclinegurupro.models.ScoreModel ScoreModel) {
        this.mScoreModel = ScoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 2 and id 19. The score texts are not rewritten by this change alone,
     * since 2 & 5 = 0.
     */
    @Override
    public void setSessionModel(final com.renrobex.criclinegurupro.models.SessionModel SessionModel) {
        this.mSessionModel = SessionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
