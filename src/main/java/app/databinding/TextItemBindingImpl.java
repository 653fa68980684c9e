/*
 * Implements the item binding. The constructor gathers the inflated views into a four-slot array,
 * assigns the base fields and marks all state dirty. setText, reached directly or through
 * setVariable, stores the text, sets a dirty bit and asks for a rebind. executeBindings then takes
 * and resets the flags under the object's lock and writes the text into the TextView if either bit
 * was set. All access to mDirtyFlags synchronizes on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class TextItemBindingImpl extends TextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which array slot each ID fills: slot 2 is read as the RelativeLayout and
     * slot 3 as the ImageView. Slots 0 and 1, used for the root and the TextView, are not listed.
     */
    private static final SparseIntArray sViewsWithIds;

    // bit 0: text changed, bit 1: rebind everything
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        TextItemBindingImpl.sViewsWithIds.put(2131296930, 2);
        TextItemBindingImpl.sViewsWithIds.put(2131296416, 3);
    }

    public TextItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings collects the views into 4 slots, matching the indexes read below. sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, TextItemBindingImpl.sIncludes, TextItemBindingImpl.sViewsWithIds));
    }

    private TextItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // fieldCount 0 means no observable objects are tracked, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, view, 0, (ImageView)array[3], (TextView)array[1], (RelativeLayout)array[2]);
        // -1 marks every bit. invalidateAll() at the end of construction overwrites it with 2.
        this.mDirtyFlags = -1L;
        // Removes the tag mapBindings used to find the TextView; the field now holds it.
        this.textView.setTag(null);
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil can retrieve it from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setText(final String s) {
        this.text = s;
        synchronized (this) {
            // Only bit 0 is set, under the lock. A pass already running keeps its own copy of the
            // flags, so this change is handled by the following pass.
            this.mDirtyFlags |= 0x1L;
        }
        // 7 is the variable ID setVariable maps to setText; listeners for it are notified.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // A non-String value throws ClassCastException here. Other IDs fall through and return
            // false.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags in one synchronized block keeps a concurrent setText
            // from being lost, because its bit lands after the reset and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String text = this.text;
        // Mask 0x3 covers both bits. After invalidateAll() the flags are 2, and 2 & 3 = 2, so text is applied
        // even when setText was never called, which passes null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from setText or invalidateAll until a pass clears the flags: for example,
            // 1 after setText, then 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes the next executeBindings apply the text regardless of its value.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
