/*
 * Binds a MomDetails object to six text views that show figures from its Bat and Bowl parts. It
 * extends MomItemBinding, which declares the other views and the momDetails field. The constructor
 * maps the view tree into 16 slots, passes ten views to the parent, keeps six private text views
 * and schedules a full bind. setMomDetails, or setVariable with id 8, stores the object and sets a
 * dirty bit. executeBindings then reads the object's two parts and writes three strings from each
 * into the private views, and a null at any level leaves the matching strings null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

import com.renrobex.criclinegurupro.models.MomDetails;

public class MomDetailsBindingImpl extends MomItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mFoursText;
    @NonNull
    private final TextView mSixesText;
    @NonNull
    private final TextView mStrikeRateText;
    @NonNull
    private final TextView mEconomyText;
    @NonNull
    private final TextView mMaidenOversText;
    @NonNull
    private final TextView mExtrasText;
    /**
     * Bit 1 means momDetails changed and bit 2 means invalidateAll. -1 covers both until the
     * constructor resets the flags to 2.
     */
    private long mDirtyFlags = -1L;

    public MomDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 7 to 15 come from the ids in the static block. Slots 0 to 6 are the root and the
        // six bound text views, found by binding tag.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MomDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither MomDetails nor its parts are observed. Mutating them later
        // does not refresh the views; only another setMomDetails or invalidateAll call does.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[7]
        );
        // These six views carry binding expressions, so they are kept here rather than in the
        // parent. Each one's binding tag is cleared once it has been found.
        mFoursText = (TextView) bindings[1];
        mFoursText.setTag(null);
        mSixesText = (TextView) bindings[2];
        mSixesText.setTag(null);
        mStrikeRateText = (TextView) bindings[3];
        mStrikeRateText.setTag(null);
        mEconomyText = (TextView) bindings[4];
        mEconomyText.setTag(null);
        mMaidenOversText = (TextView) bindings[5];
        mMaidenOversText.setTag(null);
        mExtrasText = (TextView) bindings[6];
        mExtrasText.setTag(null);
        // The parent's mFoursLayout is slot 0, the root, so its tag is cleared here as well.
        mFoursLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMomDetails(@Nullable MomDetails var) {
        this.momDetails = var;
        synchronized (this) {
            // ORed in, so a pending invalidation bit survives; 2 becomes 3 and the pass mask still
            // matches.
            mDirtyFlags |= 1L;
        }
        // 8 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(8);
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
        // Id 8 is the only variable accepted, and others return false. A value of another type for
        // id 8 throws ClassCastException.
        if (8 == variableId) {
            setMomDetails((MomDetails) variable);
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
            // Snapshot and reset under the lock, so a set during the pass raises a new bit and
            // another pass follows.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringBatStrike_rate = null;
        com.renrobex.criclinegurupro.models.Bat momDetailsBat = null;
        java.lang.String javaLangStringBatFours = null;
        java.lang.String javaLangStringBatSixes = null;
        com.renrobex.criclinegurupro.models.Bowl momDetailsBowl = null;
        java.lang.String javaLangStringBowlEconomy = null;
        java.lang.String javaLangStringBowlExtras = null;
        java.lang.String javaLangStringBowlMaiden_overs = null;
        com.renrobex.criclinegurupro.models.MomDetails momDetails = this.momDetails;

        if ((dirtyFlags & 3L) != 0) {
            // The null checks cascade: a null momDetails leaves both parts null, and then every
            // string below stays null. For example, details with a Bat but no Bowl fill fours,
            // sixes and strike rate and blank the three bowling views.
            if (momDetails != null) {
                momDetailsBat = momDetails.getBat();
                momDetailsBowl = momDetails.getBowl();
            }

            if (momDetailsBat != null) {
                javaLangStringBatFours = momDetailsBat.getFours();
                javaLangStringBatSixes = momDetailsBat.getSixes();
                javaLangStringBatStrike_rate = momDetailsBat.getStrike_rate();
            }

            if (momDetailsBowl != null) {
                javaLangStringBowlEconomy = momDetailsBowl.getEconomy();
                javaLangStringBowlExtras = momDetailsBowl.getExtras();
                javaLangStringBowlMaiden_overs = momDetailsBowl.getMaiden_overs();
            }
        }

        // All six texts are written together, null ones included, so text from an earlier object
        // does not linger when a part is missing.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mFoursText, javaLangStringBatFours);
            TextViewBindingAdapter.setText(this.mSixesText, javaLangStringBatSixes);
            TextViewBindingAdapter.setText(this.mStrikeRateText, javaLangStringBatStrike_rate);
            TextViewBindingAdapter.setText(this.mEconomyText, javaLangStringBowlEconomy);
            TextViewBindingAdapter.setText(this.mMaidenOversText, javaLangStringBowlMaiden_overs);
            TextViewBindingAdapter.setText(this.mExtrasText, javaLangStringBowlExtras);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views without binding expressions are found by id into slots 7 to 15 and passed to
        // the parent.
        sViewsWithIds.put(2131297117, 7);
        sViewsWithIds.put(2131296626, 8);
        sViewsWithIds.put(2131296733, 9);
        sViewsWithIds.put(2131296735, 10);
        sViewsWithIds.put(2131296734, 11);
        sViewsWithIds.put(2131296732, 12);
        sViewsWithIds.put(2131296736, 13);
        sViewsWithIds.put(2131296411, 14);
        sViewsWithIds.put(2131296436, 15);
    }
}
