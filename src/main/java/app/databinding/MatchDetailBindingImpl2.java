/*
 * Binds a MatchDetailModel into a match detail view tree by copying thirteen of its string getters
 * into text views. The constructor maps the layout into a 25-slot array, hands fourteen views to
 * MatchDetailBinding2, keeps eleven more as private fields, then calls invalidateAll. setModel
 * stores the model and sets bit 1 of mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the flags under the object's lock before writing the texts, so
 * a model set during a pass triggers another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.models.MatchDetailModel;

public class MatchDetailBindingImpl2 extends MatchDetailBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 14 to 24 for mapBindings. Slots 0 to 13 are absent here; they
     * are exactly the views whose tags the constructor clears below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296899, 14);
        sViewsWithIds.put(2131296586, 15);
        sViewsWithIds.put(2131296507, 16);
        sViewsWithIds.put(2131296502, 17);
        sViewsWithIds.put(2131297111, 18);
        sViewsWithIds.put(2131296947, 19);
        sViewsWithIds.put(2131297235, 20);
        sViewsWithIds.put(2131296503, 21);
        sViewsWithIds.put(2131297112, 22);
        sViewsWithIds.put(2131296948, 23);
        sViewsWithIds.put(2131296630, 24);
    }
    private final RelativeLayout root;
    private final TextView team2OverText;
    private final TextView team2ScoreText;
    private final TextView resultText;
    private final TextView momText;
    private final TextView team1ScoreText;
    private final TextView team1OverText;
    private final TextView team1LiveScoreText;
    private final TextView team1LiveOverText;
    private final TextView team2LiveOverText;
    private final TextView team2LiveScoreText;

    public MatchDetailBindingImpl2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a 25-element array, indices 0 to 24, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MatchDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ImageView) bindings[24]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[18]
            , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[22]
            , (ImageView) bindings[20]
        );
        // Tags are cleared on every view in slots 0 to 13: the root, matchNameText, botNameText,
        // bsnText and the ten private text views. These are the markers mapBindings used to find
        // them, and they are not needed once the array is built.
        this.matchNameText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.team2OverText = (TextView) bindings[10];
        this.team2OverText.setTag(null);
        this.team2ScoreText = (TextView) bindings[11];
        this.team2ScoreText.setTag(null);
        this.resultText = (TextView) bindings[12];
        this.resultText.setTag(null);
        this.momText = (TextView) bindings[13];
        this.momText.setTag(null);
        this.team1ScoreText = (TextView) bindings[3];
        this.team1ScoreText.setTag(null);
        this.team1OverText = (TextView) bindings[4];
        this.team1OverText.setTag(null);
        this.team1LiveScoreText = (TextView) bindings[5];
        this.team1LiveScoreText.setTag(null);
        this.team1LiveOverText = (TextView) bindings[6];
        this.team1LiveOverText.setTag(null);
        this.team2LiveOverText = (TextView) bindings[8];
        this.team2LiveOverText.setTag(null);
        this.team2LiveScoreText = (TextView) bindings[9];
        this.team2LiveScoreText.setTag(null);
        this.botNameText.setTag(null);
        this.bsnText.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Replaces the initial flags with 2 and requests the first bind. With no model yet, that
        // pass writes null to every text.
        invalidateAll();
    }

    /**
     * Bit 1 is set by setModel and bit 2 by invalidateAll. The initial -1 has every bit set until
     * the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Any set bit counts as pending, so this stays true from a setModel or invalidateAll until
     * executeBindings zeroes the flags.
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
     * Assigns rather than ORs, so a pending bit 1 is replaced. Bit 2 still passes the mask-3 test
     * (2 & 3 = 2), so a full bind follows anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 6 is accepted and routed to setModel, and the cast throws ClassCastException for a
     * value that is not a MatchDetailModel. Any other id returns false, meaning this binding has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((com.renrobex.criclinegurupro.models.MatchDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered (localFieldCount is 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setModel on another thread in
        // between sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String overT1UModel = null;
        String matchNameModel = null;
        String resultModel = null;
        String botNameModel = null;
        String momModel = null;
        String bosnModel = null;
        String scoreT2Model = null;
        String scoreT1Model = null;
        String overT2UModel = null;
        String testOverT2LiveModel = null;
        String testOverT1LiveModel = null;
        String testScoreT1LiveModel = null;
        String testScoreT2LiveModel = null;
        MatchDetailModel model = mModel;

        // Mask 3 covers both bit 1 from setModel and bit 2 from invalidateAll (1 & 3 = 1, 2 & 3 =
        // 2), so either one reaches the reads.
        if ((dirtyFlags & 3) != 0) {

                // With a null model every string stays null, so the writes below clear all
                // thirteen texts.
                if (model != null) {
                    // read model.overT1U
                    overT1UModel = model.overT1U();
                    // read model.matchName
                    matchNameModel = model.matchName();
                    // read model.getResult
                    resultModel = model.getResult();
                    // read model.getMom
                    momModel = model.getMom();
                    // read model.getBosn
                    bosnModel = model.getBosn();
                    // read model.scoreT2
                    scoreT2Model = model.scoreT2();
                    // read model.scoreT1
                    scoreT1Model = model.scoreT1();
                    // read model.overT2U
                    overT2UModel = model.overT2U();
                    // read model.testOverT2Live
                    testOverT2LiveModel = model.testOverT2Live();
                    // read model.testOverT1Live
                    testOverT1LiveModel = model.testOverT1Live();
                    // read model.testScoreT1Live
                    testScoreT1LiveModel = model.testScoreT1Live();
                    // read model.testScoreT2Live
                    testScoreT2LiveModel = model.testScoreT2Live();
                    // read model.getBsn
                    botNameModel = model.getBsn();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.matchNameText, matchNameModel);
            // As written, team2OverText and team2ScoreText show testOverT2Live and
            // testScoreT2Live, while team2LiveOverText and team2LiveScoreText further down show
            // overT2U and scoreT2.
            TextViewBindingAdapter.setText(this.team2OverText, testOverT2LiveModel);
            TextViewBindingAdapter.setText(this.team2ScoreText, testScoreT2LiveModel);
            TextViewBindingAdapter.setText(this.resultText, resultModel);
            TextViewBindingAdapter.setText(this.momText, momModel);
            TextViewBindingAdapter.setText(this.team1ScoreText, scoreT1Model);
            TextViewBindingAdapter.setText(this.team1OverText, overT1UModel);
            TextViewBindingAdapter.setText(this.team1LiveScoreText, testScoreT1LiveModel);
            TextViewBindingAdapter.setText(this.team1LiveOverText, testOverT1LiveModel);
            TextViewBindingAdapter.setText(this.team2LiveOverText, overT2UModel);
            TextViewBindingAdapter.setText(this.team2LiveScoreText, scoreT2Model);
            // botNameText receives getBsn and bsnText receives getBosn.
            TextViewBindingAdapter.setText(this.botNameText, botNameModel);
            TextViewBindingAdapter.setText(this.bsnText, bosnModel);
        }
    }
    /**
     * The reference is stored before bit 1 is set under the lock, so the pass that sees the bit
     * reads the new model. notifyPropertyChanged(6) informs registered listeners, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setModel(final com.renrobex.criclinegurupro.models.MatchDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
