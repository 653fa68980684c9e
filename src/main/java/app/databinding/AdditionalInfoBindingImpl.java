/*
 * Implements the info binding with one dirty-bit word. setInfo and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the word under the lock. It then
 * copies four strings from the model into their text views. Bit 0x1 marks a changed info value and
 * bit 0x2 a full invalidation, and either one causes all four texts to be rewritten. Views reached
 * only through sViewsWithIds are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.player_info.models.AdditionalInfo;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AdditionalInfoBindingImpl extends AdditionalInfoBinding {

    // This layout has no included bindings
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 5 to 11 of the bindings array; slots 0 to 4 are the views that
     * carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_layout, 5);
        sViewsWithIds.put(R.id.left_column, 6);
        sViewsWithIds.put(R.id.right_column, 7);
        sViewsWithIds.put(R.id.shimmer_layout, 8);
        sViewsWithIds.put(R.id.infoLayout, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.playerImage, 11);
    }

    private final TextView playerMatchesText;
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, though the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1;

    public AdditionalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AdditionalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[11],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (ShimmerFrameLayout) bindings[8],
                (TextView) bindings[6]);
        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerMatchesText = (TextView) bindings[4];
        this.playerMatchesText.setTag(null);
        this.valueThree.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every text, even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void setInfo(AdditionalInfo Info) {
        this.info = Info;
        synchronized (this) {
            // OR-ing keeps any bit already pending, so a change made before the previous rebind
            // ran is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the variable id this layout uses for info. Any other id returns false, so the
        // caller knows it was not consumed.
        if (3 == variableId) {
            setInfo((AdditionalInfo) variable);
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
            // Copying and zeroing under the lock means a setter racing with this method either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AdditionalInfo info = this.info;
        java.lang.String stringValueOfPlayerMatches = null;
        java.lang.String stringValueOfTest_debut = null;
        java.lang.String stringValueOfOdi_debut = null;
        java.lang.String stringValueOfT20_debut = null;

        // A null info leaves all four strings null, so each view's text is set to null rather than
        // left showing old values.
        if ((dirtyFlags & 0x3L) != 0 && info != null) {
            stringValueOfPlayerMatches = info.getPlayer_matches();
            stringValueOfTest_debut = info.getTest_debut();
            stringValueOfOdi_debut = info.getOdi_debut();
            stringValueOfT20_debut = info.getT20_debut();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueOne, stringValueOfT20_debut);
            TextViewBindingAdapter.setText(this.valueTwo, stringValueOfTest_debut);
            TextViewBindingAdapter.setText(this.playerMatchesText, stringValueOfPlayerMatches);
            TextViewBindingAdapter.setText(this.valueThree, stringValueOfOdi_debut);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1. That changes nothing, since 0x2
            // alone passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
