/*
 * Concrete binding for the scorecard header layout. The constructor finds eight views, seven by id
 * into the parent's fields and the outer LinearLayout root kept here, and schedules one binding
 * pass. With no variables, that pass only resets the dirty flags, so this class never writes to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScorecardHeaderBindingImpl extends ScorecardHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mOuterLayout;
    /**
     * Only bit 2 is ever set, by invalidateAll; -1 stays until the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public ScorecardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 7 are filled from the ids in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScorecardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
        );
        mOuterLayout = (LinearLayout) bindings[0];
        mOuterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * This layout has no variable ids, so every call reports false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass; there is
        // nothing else to do.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each pair maps a view id to its slot, matching the casts in the constructor.
        sViewsWithIds.put(2131296568, 1);
        sViewsWithIds.put(2131296565, 2);
        sViewsWithIds.put(2131296912, 3);
        sViewsWithIds.put(2131296566, 4);
        sViewsWithIds.put(2131296569, 5);
        sViewsWithIds.put(2131296567, 6);
        sViewsWithIds.put(2131296521, 7);
    }
}
