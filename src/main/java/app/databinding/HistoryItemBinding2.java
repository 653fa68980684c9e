/*
 * Binds a HistoryModel to a list-item layout. setHistoryModel stores the model, sets a dirty bit
 * and requests a rebind, and the data binding framework later runs executeBindings, which copies
 * the model's strings and text color into seven text views. The setter, invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word, and each reads or writes it
 * while locked on this binding. The constructor maps the view tree into an array, passes the views
 * found by id to HistoryItemBinding and keeps the tagged text views as private fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.HistoryModel;

public class HistoryItemBinding2 extends HistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 14 of the array built by mapBindings. Slots 0 to 7 hold the
     * root and the tagged text views, so the size passed to mapBindings is 15.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerImageView, 8);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.menuLayout, 10);
        sViewsWithIds.put(R.id.item_menu, 11);
        sViewsWithIds.put(R.id.msgLayout, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.descriptionView, 14);
    }

    /**
     * Bit 1 is set by setHistoryModel and bit 2 by invalidateAll. executeBindings tests them with
     * the mask 3.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    private final TextView messageView;
    private final TextView scoreView;
    private final TextView bsnView;
    private final TextView menuOneView;
    private final TextView menuTwoView;
    private final TextView sessionView;
    private final TextView overView;

    @Override
    public void setHistoryModel(HistoryModel historyModel) {
        // The model is assigned before the bit is set and the rebind is requested, so the next
        // pass reads the new value. Property id 4 is the same id that setVariable accepts.
        this.mHistoryModel = historyModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public HistoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[14], (TextView) bindings[9], (RelativeLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[10]);
        // invalidateAll at the end of this constructor replaces the all-ones value with 2, which
        // still passes the mask 3 and so forces a first full pass.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        this.scoreView = (TextView) bindings[2];
        this.scoreView.setTag(null);
        this.bsnView = (TextView) bindings[3];
        this.bsnView.setTag(null);
        this.menuOneView = (TextView) bindings[4];
        this.menuOneView.setTag(null);
        this.menuTwoView = (TextView) bindings[5];
        this.menuTwoView.setTag(null);
        this.sessionView = (TextView) bindings[6];
        this.sessionView.setTag(null);
        this.overView = (TextView) bindings[7];
        this.overView.setTag(null);
        // setRootTag attaches this binding to root. invalidateAll then schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 4. Any other id changes nothing and returns false. A
        // non-HistoryModel value for id 4 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setHistoryModel((HistoryModel) variable);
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
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setter call that arrives during
        // this pass therefore sets a fresh bit and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HistoryModel historyModel = this.mHistoryModel;
        // Example: after setHistoryModel the flags are 1 and 1 & 3 = 1; after invalidateAll they
        // are 2 and 2 & 3 = 2. Either way every view is rewritten.
        long modelDirtyFlags = dirtyFlags & 3;
        int textColor = 0;
        String score = null;
        String session2 = null;
        String message = null;
        String session1 = null;
        String bsn = null;
        String m2 = null;
        String m1 = null;
        if (modelDirtyFlags != 0) {
            // With a null model every string stays null, so the seven views are cleared.
            if (historyModel != null) {
                textColor = historyModel.getTextColor();
                session2 = historyModel.getSession_2();
                session1 = historyModel.getSession_1();
                m2 = historyModel.getM2();
                message = historyModel.message();
                m1 = historyModel.getM1();
                score = historyModel.score();
                bsn = historyModel.getBsn();
            }
            // getTextColor is used as a color resource id and resolved through the root view's
            // context. With no model the color is 0, which Android draws as fully transparent.
            textColor = historyModel != null ? getRoot().getContext().getColor(textColor) : 0;
        }
        if (modelDirtyFlags != 0L) {
            // Only messageView takes the model's color. session1 goes to sessionView and session2
            // to overView.
            TextViewBindingAdapter.setText(this.messageView, message);
            this.messageView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.scoreView, score);
            TextViewBindingAdapter.setText(this.bsnView, bsn);
            TextViewBindingAdapter.setText(this.menuOneView, m1);
            TextViewBindingAdapter.setText(this.menuTwoView, m2);
            TextViewBindingAdapter.setText(this.sessionView, session1);
            TextViewBindingAdapter.setText(this.overView, session2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so any bit 1 is dropped. Bit 2 alone still makes
            // executeBindings rewrite every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due, that is after a setter or invalidateAll and
        // before executeBindings zeroes the word.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }
}
