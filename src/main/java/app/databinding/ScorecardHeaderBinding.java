/*
 * Declares the views of a scorecard header layout as public final fields and inflates that layout
 * through the data binding runtime. The layout has no variables: this class declares no setter,
 * and the concrete subclass's binding pass only clears its flags. The three-argument inflate falls
 * back to the default component, and the four-argument form lets a caller supply its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScorecardHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View mDividerView;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mValueText;
    @NonNull
    public final RelativeLayout mRootLayout;
    @NonNull
    public final TextView mLabelText;
    @NonNull
    public final RelativeLayout mContainerLayout;

    /**
     * The subclass passes 0 for localFieldCount, so the runtime observes nothing for this layout.
     */
    protected ScorecardHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , View mDividerView
            , TextView mTitleText
            , TextView mSubtitleText
            , TextView mValueText
            , RelativeLayout mRootLayout
            , TextView mLabelText
            , RelativeLayout mContainerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mDividerView = mDividerView;
        this.mTitleText = mTitleText;
        this.mSubtitleText = mSubtitleText;
        this.mValueText = mValueText;
        this.mRootLayout = mRootLayout;
        this.mLabelText = mLabelText;
        this.mContainerLayout = mContainerLayout;
    }

    @NonNull
    public static ScorecardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScorecardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime picks the concrete binding for the layout id, and the generic return type
        // gives it back typed as this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492956, root, attachToRoot, component);
    }
}
