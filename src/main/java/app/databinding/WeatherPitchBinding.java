/*
 * Declares the unbound views of a layout that shows weather and pitch data, holds the two model
 * variables the subclass reads, and binds an already inflated view. bind resolves the binding for
 * the view under this layout id through ViewDataBinding.bind and casts the result. setWeatherModel
 * and setPitchModel are left to the subclass, where each one schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrobex.criclinegurupro.models.PitchModel;
import com.renrobex.criclinegurupro.models.WeatherModel;

public abstract class WeatherPitchBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView mTempText;
    @NonNull
    public final TextView mDescText;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final LinearLayout mPitchLayout;
    @NonNull
    public final LinearLayout mWeatherLayout;
    @NonNull
    public final LinearLayout mCloudsLayout;
    @NonNull
    public final TextView mHumidityText;
    @NonNull
    public final ImageView mWeatherIcon;
    /**
     * Either model may be null. The subclass then writes null only to the text views of that
     * model's group.
     */
    @Nullable
    protected WeatherModel weatherModel;
    @Nullable
    protected PitchModel pitchModel;

    protected WeatherPitchBinding(Object bindingComponent, View root, int localFieldCount
            , TextView mTempText
            , TextView mDescText
            , ProgressBar mProgressBar
            , LinearLayout mPitchLayout
            , LinearLayout mWeatherLayout
            , LinearLayout mCloudsLayout
            , TextView mHumidityText
            , ImageView mWeatherIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTempText = mTempText;
        this.mDescText = mDescText;
        this.mProgressBar = mProgressBar;
        this.mPitchLayout = mPitchLayout;
        this.mWeatherLayout = mWeatherLayout;
        this.mCloudsLayout = mCloudsLayout;
        this.mHumidityText = mHumidityText;
        this.mWeatherIcon = mWeatherIcon;
    }

    public abstract void setWeatherModel(@Nullable WeatherModel var);

    public abstract void setPitchModel(@Nullable PitchModel var);

    /**
     * Uses the default binding component, which is whatever was set with
     * DataBindingUtil.setDefaultComponent, if anything.
     */
    @NonNull
    public static WeatherPitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherPitchBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime looks up the binding class registered for the layout id and constructs it
        // over the given view; the cast narrows the result to this type.
        return (WeatherPitchBinding) bind(component, view, 2131492995);
    }
}
