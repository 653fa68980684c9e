/*
 * Declares, as public final fields, ten views of a layout that shows a MomDetails object, all
 * without binding expressions. It also holds the protected momDetails variable that the subclass
 * reads during binding. The subclass constructor supplies every view and implements setMomDetails;
 * this class offers no inflate or bind helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.MomDetails;

public abstract class MomItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final LinearLayout mStatsLayout;
    @NonNull
    public final ImageView mFlagImage;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final TextView mTeamText;
    @NonNull
    public final TextView mRunsText;
    @NonNull
    public final LinearLayout mRunsLayout;
    @NonNull
    public final TextView mBallsText;
    @NonNull
    public final LinearLayout mFoursLayout;
    @NonNull
    public final CircleImageView mPlayerImage;
    /**
     * Null until setMomDetails is called. The subclass treats null as no data and writes null to
     * all six of its text views.
     */
    @Nullable
    protected MomDetails momDetails;

    /**
     * localFieldCount tells the runtime how many observable fields to track; the subclass passes
     * 0.
     */
    protected MomItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout mRootLayout
            , LinearLayout mStatsLayout
            , ImageView mFlagImage
            , TextView mNameText
            , TextView mTeamText
            , TextView mRunsText
            , LinearLayout mRunsLayout
            , TextView mBallsText
            , LinearLayout mFoursLayout
            , CircleImageView mPlayerImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = mRootLayout;
        this.mStatsLayout = mStatsLayout;
        this.mFlagImage = mFlagImage;
        this.mNameText = mNameText;
        this.mTeamText = mTeamText;
        this.mRunsText = mRunsText;
        this.mRunsLayout = mRunsLayout;
        this.mBallsText = mBallsText;
        this.mFoursLayout = mFoursLayout;
        this.mPlayerImage = mPlayerImage;
    }

    public abstract void setMomDetails(@Nullable MomDetails var);

}
