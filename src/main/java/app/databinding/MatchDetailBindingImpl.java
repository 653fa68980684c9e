/*
 * Concrete data binding for the match detail layout. The constructor maps the inflated views into
 * a 22-slot array, hands twelve of them to MatchDetailBinding, keeps nine text views and the root
 * layout of its own, and then marks everything dirty. setMatchDetail, or setVariable with id 6,
 * stores the model and sets bit 0 of mDirtyFlags. When executeBindings runs, it takes and clears
 * the flags under the lock, reads the model's nine strings and writes ten text views. After
 * construction, mDirtyFlags is read and written only inside synchronized (this) blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.MatchDetailModel;

public class MatchDetailBindingImpl extends MatchDetailBinding {
    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. None of the views listed here is
     * written by executeBindings; the status text is written from slot 1, which is not in this
     * table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 to 21 are filled from these ids. Slots 0 to 10 hold the views the layout marks
        // for binding, and the constructor reads them by index.
        sViewsWithIds.put(R.id.containerMain, 11);
        sViewsWithIds.put(R.id.textTeamTwo, 12);
        sViewsWithIds.put(R.id.textTeamOne, 13);
        sViewsWithIds.put(R.id.layoutBottom, 14);
        sViewsWithIds.put(R.id.cardHeader, 15);
        sViewsWithIds.put(R.id.imageTeamOne, 16);
        sViewsWithIds.put(R.id.layoutTeamOne, 17);
        sViewsWithIds.put(R.id.imageMatchLogo, 18);
        sViewsWithIds.put(R.id.cardSummary, 19);
        sViewsWithIds.put(R.id.imageTeamTwo, 20);
        sViewsWithIds.put(R.id.layoutTeamTwo, 21);
    }
    // views
    private final TextView textRuns;
    private final TextView textTitle;
    private final TextView textWickets;
    private final TextView textOvers;
    private final TextView textBowler;
    private final TextView textRate;
    private final TextView textExtras;
    private final TextView textLabel;
    private final TextView textStrikeRate;
    /**
     * Root of the layout, taken from slot 0.
     */
    private final RelativeLayout rootLayout;

    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * The 22 passed to mapBindings is the array size, one more than the highest index used below,
     * 21.
     */
    public MatchDetailBindingImpl(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed as local field count matches onFieldChange always returning false: no
     * observable fields are tracked. Each index must match the slot mapBindings filled; for
     * example, slot 15 is the header card from the id table and slot 1 is the status text.
     */
    private MatchDetailBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] _bindings) {
        super(_bindingComponent, root, 0
                , (CardView) _bindings[15]
                , (CardView) _bindings[19]
                , (TextView) _bindings[13]
                , (TextView) _bindings[12]
                , (TextView) _bindings[1]
                , (RelativeLayout) _bindings[11]
                , (LinearLayout) _bindings[17]
                , (LinearLayout) _bindings[21]
                , (LinearLayout) _bindings[14]
                , (CircleImageView) _bindings[16]
                , (CircleImageView) _bindings[20]
                , (ImageView) _bindings[18]
        );
        this.textStatus.setTag(null);
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.textRuns = (TextView) _bindings[10];
        this.textRuns.setTag(null);
        this.textTitle = (TextView) _bindings[2];
        this.textTitle.setTag(null);
        this.textWickets = (TextView) _bindings[3];
        this.textWickets.setTag(null);
        this.textOvers = (TextView) _bindings[4];
        this.textOvers.setTag(null);
        this.textBowler = (TextView) _bindings[5];
        this.textBowler.setTag(null);
        this.textRate = (TextView) _bindings[6];
        this.textRate.setTag(null);
        this.textExtras = (TextView) _bindings[7];
        this.textExtras.setTag(null);
        this.textLabel = (TextView) _bindings[8];
        this.textLabel.setTag(null);
        this.textStrikeRate = (TextView) _bindings[9];
        this.textStrikeRate.setTag(null);
        // setRootTag stores this binding on the root view, so the library can find the binding
        // again from that view.
        setRootTag(root);
        // invalidateAll() replaces the flags with 0x2 alone, so the first executeBindings() pass writes every text view even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void setMatchDetail(@Nullable MatchDetailModel MatchDetail) {
        // The model is stored before the flag is set, so a pass started by that flag reads the new
        // model.
        this.matchDetail = MatchDetail;
        synchronized (this) {
            // Example: after invalidateAll() the flags are 0x2, and this OR makes them 0x3. Either bit makes
            // executeBindings() rewrite all views.
            mDirtyFlags |= 0x1L;
        }
        // property id of the bound model
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings for later instead of running it inside this
        // setter.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setMatchDetail((MatchDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always false because no observable fields were registered (local field count 0), so field
     * changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a bit set while the rest of executeBindings()
        // runs stays for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all nine getters run on the same object even if
        // setMatchDetail is called meanwhile.
        MatchDetailModel currentMatchDetail = this.matchDetail;
        java.lang.String mBosn = null;
        java.lang.String mMatchName = null;
        java.lang.String mFavourit = null;
        java.lang.String mBsn = null;
        java.lang.String mLambiOversU = null;
        java.lang.String mM2 = null;
        java.lang.String mM1 = null;
        java.lang.String mLambiT2 = null;
        java.lang.String mLambiT1 = null;
        // The mask 0x3 matches bit 0 (model changed) or bit 1 (full rebind); the start value -1L
        // also matches. With a null model every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (currentMatchDetail != null) {
                // read matchDetail.bosn
                mBosn = currentMatchDetail.getBosn();
                // read matchDetail.matchName()
                mMatchName = currentMatchDetail.matchName();
                // read matchDetail.favourit()
                mFavourit = currentMatchDetail.favourit();
                // read matchDetail.bsn
                mBsn = currentMatchDetail.getBsn();
                // read matchDetail.lambiOversU()
                mLambiOversU = currentMatchDetail.lambiOversU();
                // read matchDetail.m2
                mM2 = currentMatchDetail.getM2();
                // read matchDetail.m1
                mM1 = currentMatchDetail.getM1();
                // read matchDetail.lambiT2()
                mLambiT2 = currentMatchDetail.lambiT2();
                // read matchDetail.lambiT1()
                mLambiT1 = currentMatchDetail.lambiT1();
            }
        }
        // Uses the same mask as above, so the views are written exactly when the values were read.
        // When neither bit is set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with flags 0x1 and a model whose matchName() returns a string, textStatus
            // receives that string; with a null model, each of these calls receives null.
            TextViewBindingAdapter.setText(this.textStatus, mMatchName);
            TextViewBindingAdapter.setText(this.textRuns, mLambiT2);
            TextViewBindingAdapter.setText(this.textTitle, mFavourit);
            TextViewBindingAdapter.setText(this.textWickets, mM1);
            TextViewBindingAdapter.setText(this.textOvers, mM2);
            TextViewBindingAdapter.setText(this.textBowler, mBsn);
            TextViewBindingAdapter.setText(this.textRate, mLambiT1);
            TextViewBindingAdapter.setText(this.textExtras, mLambiOversU);
            TextViewBindingAdapter.setText(this.textLabel, mBosn);
            TextViewBindingAdapter.setText(this.textStrikeRate, mLambiOversU);
        }
    }

    /**
     * Returns true for any set bit, including the start value -1L and the 0x2 from invalidateAll,
     * until executeBindings clears the flags.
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
     * Called once from the constructor. requestRebind schedules the pass that consumes the 0x2
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a pending bit 0 is replaced by bit 1, and executeBindings()
            // treats both the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
