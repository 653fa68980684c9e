/*
 * Binds a Bowlorder object to six text views of a bowling row, filling the view fields declared by
 * BowlOrderItemBinding. Construction maps the view tree and schedules a full bind. setBowlOrder,
 * or setVariable with id 2, stores the object, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and copies six strings from
 * the object into the views, or null into all six when the object is null. mDirtyFlags is the only
 * state shared between setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class BowlOrderItemBindingImpl extends BowlOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 flags a new bowlOrder and bit 2 a full invalidation. Starting at -1 means all bits are
     * set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BowlOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array. Slots 7 to 9 come from the id map in the static block,
        // and the rest come from the layout's binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BowlOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is slot 0 and is stored by the parent as mRootLayout, so no
        // separate root field is kept here.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then links
        // the root to this binding.
        mNameText.setTag(null);
        mOversText.setTag(null);
        mMaidenText.setTag(null);
        mRunsText.setTag(null);
        mWicketsText.setTag(null);
        mEconomyText.setTag(null);
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBowlOrder(@Nullable com.renrobex.criclinegurupro.models.scorecard.Bowlorder var) {
        this.bowlOrder = var;
        synchronized (this) {
            // For example, after invalidateAll leaves 2, this makes 3; the pass mask of 3 catches
            // either bit.
            mDirtyFlags |= 1L;
        }
        // 2 is the same id setVariable matches for this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable, and other ids return false. A non-Bowlorder value for id 2
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setBowlOrder((com.renrobex.criclinegurupro.models.scorecard.Bowlorder) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a setter running during the pass leaves a new bit behind
            // and the next pass picks it up.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringBowlorderRuns = null;
        java.lang.String javaLangStringBowlorderWickets = null;
        java.lang.String javaLangStringBowlorderSname = null;
        java.lang.String javaLangStringBowlorderEconomy = null;
        java.lang.String javaLangStringBowlorderMaiden_overs = null;
        // A local copy, so the whole pass reads one object even if the setter runs meanwhile.
        com.renrobex.criclinegurupro.models.scorecard.Bowlorder bowlorder = this.bowlOrder;
        java.lang.String javaLangStringBowlorderOvers = null;

        if ((dirtyFlags & 3L) != 0) {
            if (bowlorder != null) {
                javaLangStringBowlorderRuns = bowlorder.getRuns();
                javaLangStringBowlorderWickets = bowlorder.getWickets();
                javaLangStringBowlorderSname = bowlorder.getSname();
                javaLangStringBowlorderEconomy = bowlorder.economy();
                javaLangStringBowlorderMaiden_overs = bowlorder.getMaiden_overs();
                javaLangStringBowlorderOvers = bowlorder.getOvers();
            }
        }

        // All six texts are rewritten whenever either bit is set, since one bit covers the whole
        // object.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, javaLangStringBowlorderSname);
            TextViewBindingAdapter.setText(this.mOversText, javaLangStringBowlorderEconomy);
            TextViewBindingAdapter.setText(this.mMaidenText, javaLangStringBowlorderMaiden_overs);
            TextViewBindingAdapter.setText(this.mRunsText, javaLangStringBowlorderOvers);
            TextViewBindingAdapter.setText(this.mWicketsText, javaLangStringBowlorderRuns);
            TextViewBindingAdapter.setText(this.mEconomyText, javaLangStringBowlorderWickets);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views without binding expressions are located by id into slots 7, 8 and 9 and
        // handed to the parent.
        sViewsWithIds.put(2131296914, 7);
        sViewsWithIds.put(2131296630, 8);
        sViewsWithIds.put(2131296521, 9);
    }
}
