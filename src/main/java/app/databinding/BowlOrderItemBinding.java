/*
 * Declares the views and the bowlOrder variable of a bowling row layout so callers can reach them
 * by field. It also inflates that layout through the data binding runtime. The concrete subclass
 * fills the fields in its constructor and supplies setBowlOrder. inflate returns whatever binding
 * inflateInternal creates for the layout id, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.scorecard.Bowlorder;

public abstract class BowlOrderItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View mDividerView;
    @NonNull
    public final CircleImageView mPlayerImage;
    @NonNull
    public final CardView mCardView;
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final TextView mOversText;
    @NonNull
    public final TextView mMaidenText;
    @NonNull
    public final TextView mRunsText;
    @NonNull
    public final TextView mWicketsText;
    @NonNull
    public final TextView mEconomyText;
    /**
     * Holds the object last passed to setBowlOrder and may be null. It is protected so the
     * subclass can read it during each binding pass.
     */
    @Nullable
    protected Bowlorder bowlOrder;

    /**
     * localFieldCount is the number of observable fields the runtime tracks; the subclass passes
     * 0, so nothing is observed.
     */
    protected BowlOrderItemBinding(Object bindingComponent, View root, int localFieldCount
            , View mDividerView
            , CircleImageView mPlayerImage
            , CardView mCardView
            , LinearLayout mRootLayout
            , TextView mNameText
            , TextView mOversText
            , TextView mMaidenText
            , TextView mRunsText
            , TextView mWicketsText
            , TextView mEconomyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mDividerView = mDividerView;
        this.mPlayerImage = mPlayerImage;
        this.mCardView = mCardView;
        this.mRootLayout = mRootLayout;
        this.mNameText = mNameText;
        this.mOversText = mOversText;
        this.mMaidenText = mMaidenText;
        this.mRunsText = mRunsText;
        this.mWicketsText = mWicketsText;
        this.mEconomyText = mEconomyText;
    }

    @NonNull
    public static BowlOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BowlOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime picks the concrete binding class registered for the layout id, and the
        // generic return type of inflateInternal hands it back typed as this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492955, root, attachToRoot, component);
    }

    /**
     * The implementation stores the object and schedules a rebind rather than updating views
     * immediately.
     */
    public abstract void setBowlOrder(@Nullable Bowlorder var);
}
