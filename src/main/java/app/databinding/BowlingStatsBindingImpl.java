/*
 * Writes nine fields of a StatBowlingModel into nine TextViews inside a LinearLayout. The
 * constructor maps the layout into eleven slots, stores the views and marks the binding dirty;
 * executeBindings then clears the dirty flags under the object lock, reads the model once and sets
 * each text. With no settable variable and no observed field, text changes only on a pass that
 * finds dirty flags, such as the one invalidateAll queues.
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

import com.renrobex.criclinegurupro.models.StatBowlingModel;

public class BowlingStatsBindingImpl extends AbstractBowlingStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One view id, a fixed resource id, goes to slot 10, the slot handed to the base class as
        // title; slots 0 to 9 hold the root and the nine TextViews.
        sViewsWithIds.put(2131296873, 10);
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
    @NonNull
    private final TextView mboundView9;

    public BowlingStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; the count must stay above the highest index read, or
        // bindings[10] is out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BowlingStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are declared (count 0), so onFieldChange has nothing to
        // report and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag of each stored view is cleared; setRootTag then links the root to this binding.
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes all nine texts even when mModel is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit mapped to null is set; because executeBindings masks with 0x3L, it
                // still rewrites every view.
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
        // Copy then zero under the lock: a flag set by another thread during this pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelRuns = null;
        String modelWkt5 = null;
        String modelAverage = null;
        String modelWkt4 = null;
        String modelWickets = null;
        String modelBalls = null;
        String modelMatches = null;
        // One read of mModel keeps all nine getters on the same object for this pass.
        StatBowlingModel model = mModel;
        String modelPname = null;
        String modelOvers = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all nine strings null, and each view is then set to null
                // text.
                if (model != null) {
                    // read model.runs
                    modelRuns = model.getRuns();
                    // read model.wkt5
                    modelWkt5 = model.getWkt5();
                    // read model.average
                    modelAverage = model.getAverage();
                    // read model.wkt4
                    modelWkt4 = model.getWkt4();
                    // read model.wickets
                    modelWickets = model.getWickets();
                    // read model.balls
                    modelBalls = model.getBalls();
                    // read model.matches
                    modelMatches = model.getMatches();
                    // read model.pname
                    modelPname = model.getPname();
                    // read model.overs
                    modelOvers = model.getOvers();
                }
        }
        // Example: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so every view
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 9 take pname, matches, overs, balls, wickets, average, runs, wkt4 and
            // wkt5 in that order.
            TextViewBindingAdapter.setText(this.mboundView1, modelPname);
            TextViewBindingAdapter.setText(this.mboundView2, modelMatches);
            TextViewBindingAdapter.setText(this.mboundView3, modelOvers);
            TextViewBindingAdapter.setText(this.mboundView4, modelBalls);
            TextViewBindingAdapter.setText(this.mboundView5, modelWickets);
            TextViewBindingAdapter.setText(this.mboundView6, modelAverage);
            TextViewBindingAdapter.setText(this.mboundView7, modelRuns);
            TextViewBindingAdapter.setText(this.mboundView8, modelWkt4);
            TextViewBindingAdapter.setText(this.mboundView9, modelWkt5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
