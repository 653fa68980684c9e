/*
 * Binds a PitchModel and a WeatherModel to nine text views of one layout. Each model has its own
 * dirty bit, so a change to one rewrites only its own views. The constructor maps 18 slots, passes
 * eight unbound views to the parent, keeps the root and the nine bound text views, and schedules a
 * full pass. Each setter stores its model, sets its bit and requests a rebind. executeBindings
 * snapshots and clears the bits, then tests pitch against mask 5 and weather against mask 6, so a
 * full invalidation (bit 4) matches both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class WeatherPitchBindingImpl extends WeatherPitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mTempValueText;
    @NonNull
    private final TextView mDescValueText;
    @NonNull
    private final TextView mCloudsText;
    @NonNull
    private final TextView mHumidityValueText;
    @NonNull
    private final TextView mWindText;
    @NonNull
    private final TextView mPitchText;
    @NonNull
    private final TextView mBattingText;
    @NonNull
    private final TextView mPaceText;
    @NonNull
    private final TextView mSpinText;
    /**
     * Bit 1 means pitchModel changed, bit 2 means weatherModel changed, and bit 4 means full
     * invalidation. -1 has all bits set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WeatherPitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 9 are the root and the bound text views, found by binding tag; slots 10 to 17
        // come from the ids in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WeatherPitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
        );
        // The root is kept here because the parent declares no root field.
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        // Each bound text view's binding tag is cleared once it has been found.
        mTempValueText = (TextView) bindings[1];
        mTempValueText.setTag(null);
        mDescValueText = (TextView) bindings[2];
        mDescValueText.setTag(null);
        mCloudsText = (TextView) bindings[3];
        mCloudsText.setTag(null);
        mHumidityValueText = (TextView) bindings[4];
        mHumidityValueText.setTag(null);
        mWindText = (TextView) bindings[5];
        mWindText.setTag(null);
        mPitchText = (TextView) bindings[6];
        mPitchText.setTag(null);
        mBattingText = (TextView) bindings[7];
        mBattingText.setTag(null);
        mPaceText = (TextView) bindings[8];
        mPaceText.setTag(null);
        mSpinText = (TextView) bindings[9];
        mSpinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPitchModel(@Nullable com.renrobex.criclinegurupro.models.PitchModel var) {
        this.pitchModel = var;
        synchronized (this) {
            // Sets only the pitch bit. A later pass with flags 1 passes mask 5 but not mask 6, so
            // the weather views keep their text.
            mDirtyFlags |= 1L;
        }
        // 12 is the id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setWeatherModel(@Nullable com.renrobex.criclinegurupro.models.WeatherModel var) {
        this.weatherModel = var;
        synchronized (this) {
            // Flags 2 pass mask 6 but not mask 5, so only the five weather views are rewritten. If
            // both setters run before a pass, the flags become 3 and both groups update.
            mDirtyFlags |= 2L;
        }
        // 23 is the id that setVariable routes to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 matches both masks (4 & 5 and 4 & 6 are nonzero), so every view is rewritten.
            // Replacing any pending model bits loses nothing, because bit 4 covers both groups.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12 and 23 are accepted, and any other returns false. A value of the wrong type for
        // either id fails the cast with ClassCastException.
        if (12 == variableId) {
            setPitchModel((com.renrobex.criclinegurupro.models.PitchModel) variable);
        } else if (23 == variableId) {
            setWeatherModel((com.renrobex.criclinegurupro.models.WeatherModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a setter running during the pass sets a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPitchModelPace_bowling_condition = null;
        java.lang.String javaLangStringWeatherModelWeather_desc = null;
        java.lang.String javaLangStringWeatherModelWindSpeed = null;
        // Both models are copied to locals once, so each group reads a single object for the whole
        // pass.
        com.renrobex.criclinegurupro.models.PitchModel pitchModel = this.pitchModel;
        java.lang.String javaLangStringWeatherModelClouds = null;
        com.renrobex.criclinegurupro.models.WeatherModel weatherModel = this.weatherModel;
        java.lang.String javaLangStringPitchModelBatting_condition = null;
        java.lang.String javaLangStringPitchModelPitch_condition = null;
        java.lang.String javaLangStringPitchModelSpine_bowling_condition = null;
        java.lang.String javaLangStringWeatherModelHumidity = null;
        java.lang.String javaLangStringWeatherModelTemp = null;

        // Mask 5 is bit 1 or bit 4, so the pitch strings are read only when the pitch model
        // changed or everything was invalidated. A null model leaves them null.
        if ((dirtyFlags & 5L) != 0) {
            if (pitchModel != null) {
                javaLangStringPitchModelPace_bowling_condition = pitchModel.getPace_bowling_condition();
                javaLangStringPitchModelBatting_condition = pitchModel.getBatting_condition();
                javaLangStringPitchModelPitch_condition = pitchModel.getPitch_condition();
                javaLangStringPitchModelSpine_bowling_condition = pitchModel.getSpine_bowling_condition();
            }
        }

        // Mask 6 is bit 2 or bit 4, the weather counterpart. The five strings come from
        // WeatherModel methods and are all null when the model is null.
        if ((dirtyFlags & 6L) != 0) {
            if (weatherModel != null) {
                javaLangStringWeatherModelWeather_desc = weatherModel.weather_desc();
                javaLangStringWeatherModelWindSpeed = weatherModel.windSpeed();
                javaLangStringWeatherModelClouds = weatherModel.clouds();
                javaLangStringWeatherModelHumidity = weatherModel.humidity();
                javaLangStringWeatherModelTemp = weatherModel.temp();
            }
        }

        // The writes use the same masks as the reads, so a group's views are never written with
        // strings that were skipped and left null.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.mTempValueText, javaLangStringWeatherModelTemp);
            TextViewBindingAdapter.setText(this.mDescValueText, javaLangStringWeatherModelWeather_desc);
            TextViewBindingAdapter.setText(this.mCloudsText, javaLangStringWeatherModelClouds);
            TextViewBindingAdapter.setText(this.mHumidityValueText, javaLangStringWeatherModelHumidity);
            TextViewBindingAdapter.setText(this.mWindText, javaLangStringWeatherModelWindSpeed);
        }

        // For example, with flags 2, 2 & 5 is 0, so this block is skipped and the four pitch views
        // keep what they showed.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.mPitchText, javaLangStringPitchModelPitch_condition);
            TextViewBindingAdapter.setText(this.mBattingText, javaLangStringPitchModelBatting_condition);
            TextViewBindingAdapter.setText(this.mPaceText, javaLangStringPitchModelPace_bowling_condition);
            TextViewBindingAdapter.setText(this.mSpinText, javaLangStringPitchModelSpine_bowling_condition);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight unbound views are located by id into slots 10 to 17, matching the casts passed to
        // the parent.
        sViewsWithIds.put(2131296952, 10);
        sViewsWithIds.put(2131297060, 11);
        sViewsWithIds.put(2131297237, 12);
        sViewsWithIds.put(2131296938, 13);
        sViewsWithIds.put(2131296939, 14);
        sViewsWithIds.put(2131296834, 15);
        sViewsWithIds.put(2131296835, 16);
        sViewsWithIds.put(2131296279, 17);
    }
}
