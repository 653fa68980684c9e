/*
 * Abstract data-binding holder for a match detail screen. It exposes fourteen view references,
 * among them two cards, two circular team images and header texts, plus a protected
 * MatchDetailModel that setModel updates. MatchDetailBindingImpl2 resolves these views from its
 * binding array and writes the model's strings into them. Callers obtain an instance through
 * inflate and then pass a model to setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrobex.criclinegurupro.models.MatchDetailModel;

public abstract class MatchDetailBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView firstCard;

    public final androidx.cardview.widget.CardView secondCard;

    public final TextView overTeamOneText;

    public final TextView overTeamTwoText;

    public final ImageView logoImage;

    public final TextView matchNameText;

    public final RelativeLayout headerLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView botNameText;

    public final TextView bsnText;

    public final com.renrobex.criclinegurupro.custom.CircleImageView teamOneImage;

    public final com.renrobex.criclinegurupro.custom.CircleImageView teamTwoImage;

    public final ImageView flagImage;

    /**
     * MatchDetailBindingImpl2 assigns this in setModel and reads it at the start of
     * executeBindings. It is null until a model is set.
     */
    protected MatchDetailModel mModel;

    /**
     * localFieldCount goes to the superclass unchanged. The view arguments are matched by
     * position: MatchDetailBindingImpl2 passes slots of its bindings array in exactly this order,
     * so reordering parameters here would hand views to the wrong fields.
     */
    protected MatchDetailBinding2(final Object bindingComponent, final View root, final int localFieldCount,
        final androidx.cardview.widget.CardView firstCard,
        final androidx.cardview.widget.CardView secondCard,
        final TextView overTeamOneText,
        final TextView overTeamTwoText,
        final ImageView logoImage,
        final TextView matchNameText,
        final RelativeLayout headerLayout,
        final LinearLayout leftLayout,
        final LinearLayout rightLayout,
        final TextView botNameText,
        final TextView bsnText,
        final com.renrobex.criclinegurupro.custom.CircleImageView teamOneImage,
        final com.renrobex.criclinegurupro.custom.CircleImageView teamTwoImage,
        final ImageView flagImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.overTeamOneText = overTeamOneText;
        this.overTeamTwoText = overTeamTwoText;
        this.logoImage = logoImage;
        this.matchNameText = matchNameText;
        this.headerLayout = headerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.botNameText = botNameText;
        this.bsnText = bsnText;
        this.teamOneImage = teamOneImage;
        this.teamTwoImage = teamTwoImage;
        this.flagImage = flagImage;
    }

    /**
     * Implemented by MatchDetailBindingImpl2, which stores the model, marks dirty bit 1, notifies
     * listeners and requests a rebind.
     */
    public abstract void setModel(com.renrobex.criclinegurupro.models.MatchDetailModel model);

    /**
     * Passes the default component on to the four-argument overload.
     */
    public static MatchDetailBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the hard-coded layout through the library and casts the result. If that layout is
     * bound to a different class, the cast throws ClassCastException.
     */
    public static MatchDetailBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final Object component) {
        return (MatchDetailBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492957, root, attachToRoot, component);
    }
}
