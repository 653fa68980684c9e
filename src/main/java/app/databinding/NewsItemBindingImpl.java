/*
 * Implements data binding for a news item. It maps the layout's views into an array, keeps a
 * dirty-flag word for pending changes, and copies two strings from the bound model into text views
 * when a rebind runs. setNews or invalidateAll sets a flag and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and, when either flag is set, reads the model
 * and writes both texts, clearing them when the model is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrobex.criclinegurupro.models.NewsModel;

/**
 * Binds a NewsModel's short description and date-time into the item layout; news is the only
 * bound variable.
 */
public class NewsItemBindingImpl extends NewsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to slots 3 and 4 of the bindings array; slots 0 to 2
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296951, 3);
        sViewsWithIds.put(2131296627, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per view this binding handles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Tags used to locate bound views are cleared once the views are mapped.
        this.textView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces one full pass so the views start from news, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone marks a full refresh, which
                // executeBindings treats like a news change.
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

    @Override
    public void setNews(@Nullable NewsModel News) {
        this.news = News;
        synchronized(this) {
            // Bit 0x1 records a news change; notifyPropertyChanged(9) uses the same id that
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setNews((NewsModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsShortDes = null;
        java.lang.String dateTime = null;
        com.renrobex.criclinegurupro.models.NewsModel news = this.news;

        // Mask 0x3 covers both the news bit and the full-refresh bit; for example, flags 0x2 after
        // invalidateAll give 0x2 & 0x3 = 2, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.getNews_short_des()
                    newsShortDes = news.getNews_short_des();
                    // read news.getDateTime()
                    dateTime = news.getDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsShortDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
