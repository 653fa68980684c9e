/*
 * Implements the header binding. The constructor maps the inflated views into a four-slot array,
 * wires the base fields from it and marks everything dirty. setText and setVariable store the
 * text, set a dirty bit and request a rebind. executeBindings later reads and clears the flags
 * under the object's lock and pushes the text into the TextView when either bit is set.
 * mDirtyFlags is the state shared between these paths, and it is guarded by synchronizing on this.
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

public class TextHeaderBindingImpl extends TextHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots for mapBindings: slot 2 becomes the RelativeLayout and slot 3
     * the ImageView. Slots 0 and 1, read as the root and the TextView, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    // bit 0: text changed, bit 1: rebind everything
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        TextHeaderBindingImpl.sViewsWithIds.put(2131296930, 2);
        TextHeaderBindingImpl.sViewsWithIds.put(2131296416, 3);
    }

    public TextHeaderBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree into an array of 4 slots, one per index read below.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, TextHeaderBindingImpl.sIncludes, TextHeaderBindingImpl.sViewsWithIds));
    }

    private TextHeaderBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // fieldCount 0 means no observable objects are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, view, 0, (ImageView)array[3], (TextView)array[1], (RelativeLayout)array[2]);
        // -1 sets every bit. invalidateAll() at the end of construction replaces it with 2.
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to locate the TextView, now that it is held in a field.
        this.textView.setTag(null);
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setText(final String s) {
        this.text = s;
        synchronized (this) {
            // Sets only bit 0 under the lock. A pass already in progress keeps its copied flags,
            // so this change is picked up by the next pass.
            this.mDirtyFlags |= 0x1L;
        }
        // 7 is the same variable ID that setVariable routes to setText; listeners for it are
        // notified.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // The cast throws ClassCastException if the value is not a String. Any other ID is
            // ignored and reported by returning false.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setText that lands during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String text = this.text;
        // 0x3 tests both bits. After invalidateAll() the flags are 2, and 2 & 3 = 2, so the text is applied
        // even if setText never ran, which passes null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setText or invalidateAll until executeBindings clears the flags: for
            // example, flags are 1 after setText and 0 after the pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough for executeBindings to apply the text, whatever its value.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
