/*
 * Ties one series card layout to a SeriesModel. The constructor maps eight tagged views and hands
 * them to the base class. setSeries stores the model and requests a rebind, and executeBindings
 * then writes the name and the date text when the series bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.SeriesModel;

/**
 * Binds a series' name and date range; the images and the container are found by id and filled
 * by the adapter.
 */
public class SeriesItemBindingImpl extends SeriesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.series_logo, 3);
        sViewsWithIds.put(R.id.series_banner, 4);
        sViewsWithIds.put(R.id.series_container, 5);
        sViewsWithIds.put(R.id.series_avatar, 6);
        sViewsWithIds.put(R.id.series_badge, 7);
    }

    public SeriesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the CardView root, 1 the name, 2 the dates, 3 to 7 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SeriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base class's field order, not in slot order. The name (1)
        // sits between the images (3, 4) and the container (5), and the dates (2) come last.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.renrobex.criclinegurupro.custom.CircleImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // The root and the two bound texts were found by their layout tags, and those tags are
        // cleared once mapping is done.
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flags start as the full-rebind bit rather
        // than -1, and the first rebind fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setSeries(@Nullable SeriesModel series) {
        this.series = series;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 is the id that setVariable routes to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setSeries((SeriesModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside a SeriesModel shows only after setSeries is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String seriesName = null;
        String seriesDate = null;
        SeriesModel series = this.series;
        // Example: setSeries alone leaves the flags at 0x1, and a full rebind leaves them at 0x2.
        // Either one ANDed with 0x3 is nonzero, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null series blanks both texts.
            if (series != null) {
                seriesName = series.getName();
                seriesDate = series.date();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, seriesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, seriesDate);
        }
    }

    // 0x1 series changed, 0x2 rebind everything
    private long mDirtyFlags = -1L;
}
