/*
 * Abstract data-binding holder for a history row. It keeps final references to seven views of the
 * inflated layout and a protected HistoryModel slot, which a concrete subclass fills through
 * setHistoryModel. Callers get an instance from inflate, and the three-argument form routes
 * through the library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrobex.criclinegurupro.models.HistoryModel;

public abstract class HistoryItemBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final TextView dateText;

    public final RelativeLayout contentLayout;

    public final TextView titleText;

    public final TextView leftText;

    public final TextView rightText;

    /**
     * Protected so that the concrete subclass implementing setHistoryModel can store the model
     * here and read it when it binds.
     */
    protected HistoryModel mHistoryModel;

    protected HistoryItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
        final LinearLayout topLayout,
        final LinearLayout bottomLayout,
        final TextView dateText,
        final RelativeLayout contentLayout,
        final TextView titleText,
        final TextView leftText,
        final TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.dateText = dateText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void setHistoryModel(com.renrobex.criclinegurupro.models.HistoryModel historyModel);

    /**
     * This overload passes the default component on.
     */
    public static HistoryItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the hard-coded layout under root through the library, which picks the concrete
     * binding class. No cast is needed because inflateInternal is generic in its return type.
     */
    public static HistoryItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492959, root, attachToRoot, component);
    }
}
