/*
 * Writes eight fields of a StatBatingModel into eight TextViews inside a LinearLayout. The
 * constructor maps the layout into ten slots, keeps the views and marks the binding dirty;
 * executeBindings then takes and clears the dirty flags under the object lock, reads the model
 * once and sets each text. No variable can be set and no field is observed, so new text is written
 * only on a pass that finds dirty flags, such as the one queued by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.models.StatBatingModel;

public class BattingStatsBindingImpl extends AbstractBattingStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One view id, a fixed resource id, is placed at slot 9, which the constructor passes to
        // the base class as title; slots 0 to 8 hold the root and the eight TextViews.
        sViewsWithIds.put(2131296873, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public BattingStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 10 covers indices 0 to 9; it must stay above the highest index read below, or
        // bindings[9] is out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BattingStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each stored view has its tag cleared; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes all eight texts even while mModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit mapped to null below; executeBindings masks with 0x3L, so this
                // single bit is enough to rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No variable of this layout can be set by id.
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock invalidateAll uses, so a request made
        // during this pass sets fresh flags for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelPname = null;
        String modelRun6 = null;
        String modelRun4 = null;
        String modelRuns = null;
        String modelAverage = null;
        String modelInnings = null;
        String modelMatches = null;
        // Reading mModel into a local once keeps every getter in this pass on the same object.
        StatBatingModel model = mModel;
        String modelStrike = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and each view is given null text.
                if (model != null) {
                    // read model.pname
                    modelPname = model.getPname();
                    // read model.run6
                    modelRun6 = model.getRun6();
                    // read model.run4
                    modelRun4 = model.getRun4();
                    // read model.runs
                    modelRuns = model.getRuns();
                    // read model.average
                    modelAverage = model.getAverage();
                    // read model.innings
                    modelInnings = model.getInnings();
                    // read model.matches
                    modelMatches = model.getMatches();
                    // read model.strike
                    modelStrike = model.getStrike();
                }
        }
        // Example: right after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so all
        // eight views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 8 take, in order, pname, matches, innings, runs, average, strike, run4
            // and run6.
            TextViewBindingAdapter.setText(this.mboundView1, modelPname);
            TextViewBindingAdapter.setText(this.mboundView2, modelMatches);
            TextViewBindingAdapter.setText(this.mboundView3, modelInnings);
            TextViewBindingAdapter.setText(this.mboundView4, modelRuns);
            TextViewBindingAdapter.setText(this.mboundView5, modelAverage);
            TextViewBindingAdapter.setText(this.mboundView6, modelStrike);
            TextViewBindingAdapter.setText(this.mboundView7, modelRun4);
            TextViewBindingAdapter.setText(this.mboundView8, modelRun6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
