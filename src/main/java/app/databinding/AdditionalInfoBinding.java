/*
 * Declares the typed view fields and the single info variable for a data-binding layout, while a
 * concrete subclass supplies the rebind logic behind setInfo. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete binding for the layout resource and
 * returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.player_info.models.AdditionalInfo;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the fragment_player_info layout. info is its only variable and is applied through
 * setInfo.
 */
public abstract class AdditionalInfoBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView icon;
    public final ConstraintLayout infoLayout;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView footerText;
    /**
     * Holds the last value passed to setInfo and stays null until then; it is protected so the
     * implementing subclass can read it when executing bindings.
     */
    protected AdditionalInfo info;

    protected AdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            ImageView icon, ConstraintLayout infoLayout, TextView valueOne, TextView valueTwo, TextView valueThree,
            LinearLayout leftColumn, LinearLayout rightColumn, ShimmerFrameLayout shimmerLayout, TextView footerText) {
        // _localFieldCount tells the base class how many observable fields it must track; the
        // subclass shown passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.shimmerLayout = shimmerLayout;
        this.footerText = footerText;
    }

    /**
     * Passes the default binding component to the overload below.
     */
    public static AdditionalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit bindingComponent is handed on to inflateInternal unchanged, and inflateInternal
     * does the inflation and attaching according to attachToRoot.
     */
    public static AdditionalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_info, root, attachToRoot,
                bindingComponent);
    }

    /**
     * The implementation shown stores the value and schedules a rebind rather than updating views
     * at once.
     */
    public abstract void setInfo(AdditionalInfo info);
}
