/*
 * Abstract data-binding holder for a score-and-session row. It keeps twelve view references and
 * two protected model slots, one ScoreModel and one SessionModel, for a concrete subclass to fill.
 * Its views are those of ScoreSessionBinding without the animation view and footerText. Being
 * abstract with a protected constructor, it is created only through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrobex.criclinegurupro.models.ScoreModel;
import com.renrobex.criclinegurupro.models.SessionModel;

public abstract class ScoreSessionItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView logoImage;

    public final TextView titleText;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final RelativeLayout headerLayout;

    public final LinearLayout bodyLayout;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final TextView leftText;

    public final TextView rightText;

    public final com.renrobex.criclinegurupro.custom.CircleImageView teamOneImage;

    public final com.renrobex.criclinegurupro.custom.CircleImageView teamTwoImage;

    /**
     * Neither model slot is assigned in this class; any value comes from a subclass.
     */
    protected ScoreModel mScoreModel;

    protected SessionModel mSessionModel;

    /**
     * localFieldCount goes to the superclass unchanged. Each view argument is stored as given,
     * null included, by position, so a subclass must pass them in this order.
     */
    protected ScoreSessionItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
        final ImageView logoImage,
        final TextView titleText,
        final ImageView iconOne,
        final ImageView iconTwo,
        final RelativeLayout headerLayout,
        final LinearLayout bodyLayout,
        final RelativeLayout leftLayout,
        final RelativeLayout rightLayout,
        final TextView leftText,
        final TextView rightText,
        final com.renrobex.criclinegurupro.custom.CircleImageView teamOneImage,
        final com.renrobex.criclinegurupro.custom.CircleImageView teamTwoImage) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.teamOneImage = teamOneImage;
        this.teamTwoImage = teamTwoImage;
    }
}
