/*
 * Binds a Batorder object to the text views of a list item layout. The abstract parent declares
 * those views and the batorder field. The constructor maps the view tree once, hands the views to
 * the parent and marks everything dirty. setBatorder, or setVariable with id 1, stores a new
 * object and raises a dirty bit. Later the data binding runtime calls executeBindings, which
 * snapshots and clears the bits under the lock and writes seven strings read from the Batorder
 * into seven text views. Setters and the binding pass share mDirtyFlags, so every access to it is
 * synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class BatOrderItemBindingImpl extends BatorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Bit 1 means the batorder variable changed, and bit 2 is set by invalidateAll. The starting
     * value -1 marks every bit dirty until the constructor's invalidateAll call replaces it with
     * 2.
     */
    private long mDirtyFlags = -1L;

    public BatOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 12 slots. Views the layout
        // tagged for binding land at their tag index, and the ids listed in sViewsWithIds land at
        // the slots mapped in the static block (8 to 11).
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BatOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is watched; that is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read, so the views carry no leftover tag;
        // setRootTag then links the root view to this binding.
        mRootLayout.setTag(null);
        textName.setTag(null);
        textRole.setTag(null);
        textRuns.setTag(null);
        textBalls.setTag(null);
        textFours.setTag(null);
        textStrike.setTag(null);
        textEconomy.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would show layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void setBatorder(@Nullable com.renrobex.criclinegurupro.models.scorecard.Batorder var) {
        this.batorder = var;
        synchronized (this) {
            // ORing keeps any pending invalidateAll bit; for example flags 2 become 3, and
            // executeBindings handles both bits through its mask of 3.
            mDirtyFlags |= 1L;
        }
        // Uses the same variable id that setVariable accepts, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a binding pass resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. A pending bit 1 is replaced by 2, and since the pass
            // mask 3 covers both bits, the next pass still rewrites every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known, and any other id returns false so the caller can tell this
        // layout has no such variable. A non-Batorder value for id 1 throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setBatorder((com.renrobex.criclinegurupro.models.scorecard.Batorder) variable);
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
            // Copy and reset under the lock, so a setter that runs during the pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringBatorderSname = null;
        java.lang.String javaLangStringBatorderRuns = null;
        java.lang.String javaLangStringStrike_rate = null;
        java.lang.String javaLangStringBatorderBalls = null;
        java.lang.String javaLangStringOut_str = null;
        java.lang.String javaLangStringBatorderFours = null;
        java.lang.String javaLangStringBatorderSixes = null;
        // Reads the field once, so the whole pass uses one object even if setBatorder runs
        // concurrently.
        com.renrobex.criclinegurupro.models.scorecard.Batorder batorder = this.batorder;

        // With flags 1, 2 or 3 this is nonzero; a pass with nothing pending (flags 0) skips both
        // blocks and the views keep their text.
        if ((dirtyFlags & 3L) != 0) {
            // With a null Batorder every string stays null, and TextViewBindingAdapter.setText receives null for all
            // seven views.
            if (batorder != null) {
                javaLangStringBatorderSname = batorder.getSname();
                javaLangStringBatorderRuns = batorder.getRuns();
                javaLangStringBatorderBalls = batorder.getBalls();
                javaLangStringBatorderFours = batorder.getFours();
                javaLangStringBatorderSixes = batorder.getSixes();
                javaLangStringStrike_rate = batorder.strike_rate();
                javaLangStringOut_str = batorder.out_str();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // All seven views are rewritten on any change, because a single dirty bit covers the
            // whole Batorder.
            TextViewBindingAdapter.setText(this.textName, javaLangStringBatorderFours);
            TextViewBindingAdapter.setText(this.textRole, javaLangStringBatorderSixes);
            TextViewBindingAdapter.setText(this.textRuns, javaLangStringBatorderBalls);
            TextViewBindingAdapter.setText(this.textBalls, javaLangStringBatorderSname);
            TextViewBindingAdapter.setText(this.textFours, javaLangStringOut_str);
            TextViewBindingAdapter.setText(this.textStrike, javaLangStringBatorderRuns);
            TextViewBindingAdapter.setText(this.textEconomy, javaLangStringStrike_rate);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views without binding expressions are located by id into slots 8 to 11 and passed
        // to the parent. sIncludes is null because no included layouts are bound.
        sViewsWithIds.put(2131296951, 8);
        sViewsWithIds.put(2131296914, 9);
        sViewsWithIds.put(2131296630, 10);
        sViewsWithIds.put(2131297183, 11);
    }
}
