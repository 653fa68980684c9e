/*
 * Abstract data-binding holder for a score-and-session card. It exposes fourteen view references,
 * among them a Lottie animation view, two circular team images and several text and layout views,
 * plus two protected model slots: one ScoreModel and one SessionModel. ScoreSessionBindingImpl
 * fills the views from its binding array and sets the two models independently through
 * setScoreModel and setSessionModel. Both static inflate methods pass no parent, so the view is
 * always built detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.renrobex.criclinegurupro.models.ScoreModel;
import com.renrobex.criclinegurupro.models.SessionModel;

public abstract class ScoreSessionBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView logoImage;

    public final TextView titleText;

    public final LottieAnimationView animationView;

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

    public final TextView footerText;

    /**
     * Assigned by setScoreModel in ScoreSessionBindingImpl and read at the start of its
     * executeBindings. It is null until set.
     */
    protected ScoreModel mScoreModel;

    /**
     * Kept separate from mScoreModel so each can be replaced without touching the other's views.
     */
    protected SessionModel mSessionModel;

    /**
     * localFieldCount goes to the superclass as given. The fourteen views are matched by position
     * against the argument list in ScoreSessionBindingImpl, so the two must stay in the same
     * order.
     */
    protected ScoreSessionBinding(final Object bindingComponent, final View root, final int localFieldCount,
        final ImageView logoImage,
        final TextView titleText,
        final LottieAnimationView animationView,
        final ImageView iconOne,
        final ImageView iconTwo,
        final RelativeLayout headerLayout,
        final LinearLayout bodyLayout,
        final RelativeLayout leftLayout,
        final RelativeLayout rightLayout,
        final TextView leftText,
        final TextView rightText,
        final com.renrobex.criclinegurupro.custom.CircleImageView teamOneImage,
        final com.renrobex.criclinegurupro.custom.CircleImageView teamTwoImage,
        final TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.animationView = animationView;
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
        this.footerText = footerText;
    }

    /**
     * In ScoreSessionBindingImpl this marks only the score bit dirty, so the session texts are not
     * rewritten.
     */
    public abstract void setScoreModel(com.renrobex.criclinegurupro.models.ScoreModel scoreModel);

    /**
     * Marks only the session bit dirty in ScoreSessionBindingImpl, leaving the score texts alone.
     */
    public abstract void setSessionModel(com.renrobex.criclinegurupro.models.SessionModel sessionModel);

    /**
     * The default component is passed on.
     */
    public static ScoreSessionBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as parent and false for attaching, so the root gets no layout params from a
     * container. Whoever adds the view to a parent must supply them.
     */
    public static ScoreSessionBinding inflate(final LayoutInflater inflater, final Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493075, null, false, component);
    }
}
