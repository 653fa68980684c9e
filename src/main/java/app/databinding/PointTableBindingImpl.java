/*
 * Implements the points-table binding: it maps the inflated views into sixteen slots, wires them
 * to the parent's fields, and on each rebind copies values from the current PointTableModel into
 * seven text views. setModel and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits under the same lock. If any
 * bit is set, it reads the model once and pushes the strings to the views. Integer counts become
 * strings via toString, while net run rate and the team label come as strings from model methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.models.PointTableModel;

public class PointTableBindingImpl extends PointTableBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 9–15: slot 9 becomes the header, 10 the title, 11 the
        // card, 12 the avatar, 13 the details, 14 the list and 15 the divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296341, 9);
        sViewsWithIds.put(2131296873, 10);
        sViewsWithIds.put(2131296502, 11);
        sViewsWithIds.put(2131297113, 12);
        sViewsWithIds.put(2131296941, 13);
        sViewsWithIds.put(2131296976, 14);
        sViewsWithIds.put(2131296521, 15);
    }

    public PointTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: slots 0–8 hold the views whose tags are reset in the private
        // constructor, and 9–15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PointTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. Slot 0 is the root container and slot 8 the content layout. Slots 1–7 are
        // team name, played, won, lost, points, no result and net run rate.
        super(bindingComponent, root, 0
            , bindings[9] != null ? app.databinding.NativeAdShimmerBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags of the nine views in slots 0–8 are cleared once mapping has used them.
        this.container.setTag(null);
        this.content.setTag(null);
        this.lost.setTag(null);
        this.netRunRate.setTag(null);
        this.noResult.setTag(null);
        this.played.setTag(null);
        this.points.setTag(null);
        this.teamName.setTag(null);
        this.won.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after all fields are set: it marks everything dirty and schedules the first
        // executeBindings. The texts then fill from whatever model is set by that time, or stay
        // empty if none is.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask, from setModel or invalidateAll, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setModel is replaced. Both bits fall
            // under the 0x3 mask in executeBindings, so the model is still read.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flags: 0x1 model changed, 0x2 rebind everything
    private  long mDirtyFlags = -1L;

    @Override
    public void setModel(PointTableModel model) {
        // Written before the flag is set and outside the lock. executeBindings copies mModel into
        // a local once, so each pass uses a single model throughout.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is handled. A value for it that is not a PointTableModel throws
        // ClassCastException; any other id returns false and changes nothing.
        if (15 == variableId) {
            setModel((PointTableModel) variable);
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
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setModel arriving during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelGetLost1 = null;
        java.lang.Integer modelGetNo_result1 = null;
        java.lang.Integer modelGetWon1 = null;
        com.renrobex.criclinegurupro.models.PointTableModel model = mModel;
        java.lang.String stringValueOfModelGetLost = null;
        java.lang.String netRunRate = null;
        java.lang.String modelGetPointsToString = null;
        java.lang.Integer modelGetPoints1 = null;
        java.lang.String stringValueOfModelGetWon = null;
        java.lang.String stringValueOfModelGetNo_result = null;
        java.lang.String modelShortNameWithStatus = null;
        java.lang.String stringValueOfModelGetPlayed = null;
        java.lang.Integer modelGetPlayed1 = null;

        // Example: invalidateAll (0x2) followed by setModel (0x1) gives a mask of 0x3, yet the
        // model is read only once. With a mask of 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, so all seven text views are given null
                // text and show nothing.
                if (model != null) {
                    // read model.lost
                    modelGetLost1 = model.getLost();
                    // read model.won
                    modelGetWon1 = model.getWon();
                    // read model.no_result
                    modelGetNo_result1 = model.getNo_result();
                    // read model.played
                    modelGetPlayed1 = model.getPlayed();
                    // read model.net_run_rate
                    netRunRate = model.net_run_rate();
                    // read model.points
                    modelGetPoints1 = model.getPoints();
                    // read model.shortNameWithStatus
                    modelShortNameWithStatus = model.shortNameWithStatus();
                }


                // read model.lost.toString()
                stringValueOfModelGetLost = modelGetLost1 != null ? modelGetLost1.toString() : null;
                // read model.won.toString()
                stringValueOfModelGetWon = modelGetWon1 != null ? modelGetWon1.toString() : null;
                // read model.no_result.toString()
                stringValueOfModelGetNo_result = modelGetNo_result1 != null ? modelGetNo_result1.toString() : null;
                // read model.played.toString()
                stringValueOfModelGetPlayed = modelGetPlayed1 != null ? modelGetPlayed1.toString() : null;
                // read model.points.toString()
                modelGetPointsToString = modelGetPoints1 != null ? modelGetPoints1.toString() : null;
        }
        // The same mask test guards the writes, so views are touched only in passes where values
        // were computed. Each Integer count becomes its decimal string, e.g. won = 3 gives "3",
        // and a null count gives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text first,
            // so an unchanged value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lost, stringValueOfModelGetLost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netRunRate, netRunRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResult, stringValueOfModelGetNo_result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.played, stringValueOfModelGetPlayed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, modelGetPointsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, modelShortNameWithStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.won, stringValueOfModelGetWon);
        }
    }
}
