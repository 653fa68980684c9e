/*
 * Declares typed view fields and two variables, selected and ranking, for a list-row data-binding
 * layout. A concrete subclass fills the fields from the inflated tree and implements both setters.
 * Inflation goes through ViewDataBinding.inflateInternal, which builds the concrete binding for
 * item_ranking.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.RankingModel;

/**
 * Binding for the item_ranking layout. The view fields are fixed at construction, and the two
 * variables change only through the setters, which schedule a rebind instead of updating views at
 * once.
 */
public abstract class RankingItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CircleImageView avatar;
    public final TextView nameText;
    public final TextView ratingText;
    public final TextView teamText;
    public final TextView pointsText;
    public final TextView rankText;
    /**
     * A public view field named root, kept apart from the binding's own root view that the base
     * class holds; it is passed in like the other views.
     */
    public final View root;
    /**
     * Boxed so it can be null; the subclass shown treats null as false when choosing the name
     * text.
     */
    protected Boolean selected;
    protected RankingModel ranking;

    protected RankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View root,
            LinearLayout container, CircleImageView avatar, TextView nameText, TextView ratingText,
            TextView teamText, TextView pointsText, TextView rankText) {
        // The subclass shown passes a local field count of zero, since it observes neither
        // variable field by field.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.teamText = teamText;
        this.pointsText = pointsText;
        this.rankText = rankText;
    }

    /**
     * Passes the default binding component on to the four-argument overload.
     */
    public static RankingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RankingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot,
                bindingComponent);
    }

    /**
     * The implementation shown stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setRanking(RankingModel ranking);
}
