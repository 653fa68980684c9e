/*
 * Implements the partnership binding: it maps five views, tracks pending work in a dirty-flag
 * word, and writes the partnership's score and both player names into text views on rebind.
 * setPartnership and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * the bits under the lock and reads the model when either relevant bit is set. When the model is
 * null it writes null texts.
 */
package app.databinding;

import android.view.View;

import com.renrobex.criclinegurupro.models.scorecard.Partnership;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartnershipBindingImpl extends PartnershipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider needs an id entry; it fills slot 4, while slots 0 to 3 are the tagged
        // views cleared in the constructor.
        sViewsWithIds.put(2131296521, 4);
    }

    public PartnershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, matching the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartnershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 divider, 0 layout, 2 score, 1 striker name, 3 non-striker name.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.partnershipLayout.setTag(null);
        this.score.setTag(null);
        this.strikerName.setTag(null);
        this.nonStrikerName.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the views reflect the current model, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setPartnership(@Nullable Partnership Partnership) {
        this.mPartnership = Partnership;
        synchronized (this) {
            // Bit 0x1 marks a model change; 11 is the variable id also checked in setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setPartnership((Partnership) variable);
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
            mDirtyFlags = 0;
        }
        java.lang.String partnershipP1name = null;
        java.lang.String partnershipP2name = null;
        java.lang.String partnershipScore = null;
        com.renrobex.criclinegurupro.models.scorecard.Partnership partnership = mPartnership;

        // Either bit triggers a read: with flags 0x1 the test gives 0x1 & 0x3 = 1, which is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves all three strings null, which clears the text views.
            if (partnership != null) {
                // read partnership.getP1name()
                partnershipP1name = partnership.getP1name();
                // read partnership.getP2name()
                partnershipP2name = partnership.getP2name();
                // read partnership.score()
                partnershipScore = partnership.score();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, partnershipScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strikerName, partnershipP1name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonStrikerName, partnershipP2name);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
