/*
 * Fills one session history row from a SessionHistoryModel and the hundred-ball flag. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later reads and clears the flags in one locked step, then writes all five texts.
 * The constructor maps the six views, clears their tags and marks everything dirty, so the first
 * bind runs even if no setter is ever called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.models.SessionHistoryModel;

public class SessionHistoryBindingImpl extends SessionHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SessionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the LinearLayout root, 1 to 5 the tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow slot order, which must match the superclass constructor's parameter order,
     * or a text would land in the wrong view.
     */
    private SessionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields and onFieldChange returning false mean changes inside the
        // model show only after a setter or invalidateAll runs again.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The tags are cleared once the views are mapped, so only the root keeps a binding tag.
        this.rootLayout.setTag(null);
        this.overText.setTag(null);
        this.openText.setTag(null);
        this.passText.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        // Ties the root view to this binding so lookups through DataBindingUtil on that view find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x4 bit is set, and executeBindings masks with 0x7, so this bit alone makes
            // it write every text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed, whether from a setter or from invalidateAll, counts as a
            // pending binding.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setSessionHistory(@Nullable SessionHistoryModel sessionHistory) {
        this.sessionHistory = sessionHistory;
        synchronized (this) {
            // OR-ing keeps the bits that other calls have set since the last bind.
            mDirtyFlags |= 0x1L;
        }
        // 20 is the id that setVariable maps back to setSessionHistory.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setHundredBall(boolean hundredBall) {
        this.hundredBall = hundredBall;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setSessionHistory((SessionHistoryModel) variable);
        } else if (21 == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setHundredBall(safeUnbox((Boolean) variable));
        } else {
            // Unknown ids return false, so the caller learns this binding has no such variable.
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
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked block means a setter that runs during the bind
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String over = null;
        String open = null;
        String pass = null;
        String min = null;
        String max = null;
        SessionHistoryModel sessionHistory = this.sessionHistory;
        // Any of the three bits causes a full rewrite. For example, a lone setHundredBall(true)
        // leaves 0x2, and 0x2 & 0x7 is nonzero, so all five texts are set again.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null session blanks the row.
            if (sessionHistory != null) {
                over = sessionHistory.so(this.hundredBall);
                open = sessionHistory.getSopn();
                pass = sessionHistory.getSpass();
                min = sessionHistory.getMin();
                max = sessionHistory.getMax();
            }
            TextViewBindingAdapter.setText(this.overText, over);
            TextViewBindingAdapter.setText(this.openText, open);
            TextViewBindingAdapter.setText(this.passText, pass);
            TextViewBindingAdapter.setText(this.minText, min);
            TextViewBindingAdapter.setText(this.maxText, max);
        }
    }

    // 0x1 session changed, 0x2 hundred-ball flag changed, 0x4 rebind everything
    private long mDirtyFlags = -1L;
}
