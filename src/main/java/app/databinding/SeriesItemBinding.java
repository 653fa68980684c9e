/*
 * Declares typed view fields and a single series variable for a data-binding layout whose root
 * field is a CardView. The concrete binding is built by ViewDataBinding.inflateInternal for
 * item_series_main, and it fills the fields and implements setSeries.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.SeriesModel;

/**
 * Binding for the item_series_main layout, with series as its only variable.
 */
public abstract class SeriesItemBinding extends ViewDataBinding {
    public final CardView root;
    public final ImageView logo;
    public final ImageView banner;
    public final TextView nameText;
    public final RelativeLayout container;
    public final CircleImageView avatar;
    public final ImageView badge;
    public final TextView subtitleText;
    /**
     * Holds the last value given to setSeries and stays null until then; it is protected so an
     * implementing subclass can read it when binding views.
     */
    protected SeriesModel series;

    protected SeriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView root,
            ImageView logo, ImageView banner, TextView nameText, RelativeLayout container,
            CircleImageView avatar, ImageView badge, TextView subtitleText) {
        // The base class keeps the layout root and the observable-field count; the fields below
        // only store views already found by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.logo = logo;
        this.banner = banner;
        this.nameText = nameText;
        this.container = container;
        this.avatar = avatar;
        this.badge = badge;
        this.subtitleText = subtitleText;
    }

    /**
     * Passes the default binding component to the overload below.
     */
    public static SeriesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent is passed to inflateInternal unchanged, and attachToRoot decides whether
     * the new tree is added to root.
     */
    public static SeriesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_series_main, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Abstract: callers hand the model in here, and the concrete subclass decides how and when the
     * views are refreshed.
     */
    public abstract void setSeries(SeriesModel series);
}
