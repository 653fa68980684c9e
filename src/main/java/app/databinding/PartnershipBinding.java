/*
 * Declares the fields and factory methods shared by the partnership item binding: a divider, the
 * outer LinearLayout and three text views, plus the bound Partnership. Subclasses supply
 * setPartnership. inflate delegates to ViewDataBinding.inflateInternal with the layout resource,
 * which creates the tree and returns the matching binding implementation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrobex.criclinegurupro.models.scorecard.Partnership;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartnershipBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLine;
    @NonNull
    public final LinearLayout partnershipLayout;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView strikerName;
    @NonNull
    public final TextView nonStrikerName;
    /**
     * Holds the last model passed to setPartnership; null until one is set.
     */
    protected Partnership mPartnership;

    protected PartnershipBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLine, LinearLayout partnershipLayout, TextView score, TextView strikerName, TextView nonStrikerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.partnershipLayout = partnershipLayout;
        this.score = score;
        this.strikerName = strikerName;
        this.nonStrikerName = nonStrikerName;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setPartnership(@Nullable Partnership Partnership);

    @NonNull
    public static PartnershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but not passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so attaching is done by the inflater, unlike in the
        // ViewBinding classes.
        return ViewDataBinding.<PartnershipBinding>inflateInternal(inflater, 2131492968, root, attachToRoot, component);
    }
}
