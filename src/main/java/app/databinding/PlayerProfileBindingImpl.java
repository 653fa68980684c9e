/*
 * Builds the player profile binding from eight mapped views plus the root and keeps a dirty-flag
 * word, but it has no variables or expressions. setVariable rejects every id and executeBindings
 * only clears the flags. Construction maps the views, clears the root tag and forces one pass,
 * after which hasPendingBindings is false until invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerProfileBindingImpl extends PlayerProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight ids fill slots 1 to 8; slot 0 is the root layout, so nine slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296940, 1);
        sViewsWithIds.put(2131296850, 2);
        sViewsWithIds.put(2131296851, 3);
        sViewsWithIds.put(2131296852, 4);
        sViewsWithIds.put(2131296855, 5);
        sViewsWithIds.put(2131296856, 6);
        sViewsWithIds.put(2131296854, 7);
        sViewsWithIds.put(2131296521, 8);
    }

    public PlayerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlayerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 8 divider, 2 image, 3 name, 4 email, 7 number, 5 and 6 icons, 1 card, 0
        // layout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.playerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
