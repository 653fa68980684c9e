/*
 * Gives typed access to the views of one layout: two text views, two check boxes, two image views
 * and a LinearLayout under a RelativeLayout root. It uses plain view binding, not data binding.
 * inflate inflates the layout and hands its root to bind, which finds each of seven child views by
 * id in a fixed order. bind either builds the binding from all seven or throws when one is absent.
 * The binding holds only view references, filled once, with no variables or rebind logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerSelectionItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final CheckBox mFirstCheckBox;
    @NonNull
    public final CheckBox mSecondCheckBox;
    @NonNull
    public final ImageView mFirstIcon;
    @NonNull
    public final ImageView mSecondIcon;
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final TextView mSubtitleText;

    private PlayerSelectionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTitleText
            , @NonNull CheckBox mFirstCheckBox, @NonNull CheckBox mSecondCheckBox, @NonNull ImageView mFirstIcon
            , @NonNull ImageView mSecondIcon, @NonNull LinearLayout mContentLayout, @NonNull TextView mSubtitleText) {
        this.rootView = rootView;
        this.mTitleText = mTitleText;
        this.mFirstCheckBox = mFirstCheckBox;
        this.mSecondCheckBox = mSecondCheckBox;
        this.mFirstIcon = mFirstIcon;
        this.mSecondIcon = mSecondIcon;
        this.mContentLayout = mContentLayout;
        this.mSubtitleText = mSubtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot resolve the root's layout_ attributes, so the
        // root gets no layout params from the file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind receives the new root itself rather than the
        // parent; when attachment is asked for, it is done afterward with addView.
        View root = inflater.inflate(2131493063, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerSelectionItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the error.
        int id;
        // The block only completes by returning, so every break leads to the throw below. Lookups
        // stop at the first missing view, so only one id is reported even when several are absent.
        missingId: {
            id = 2131296443;
            TextView mTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitleText == null) {
                break missingId;
            }

            id = 2131296461;
            CheckBox mFirstCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (mFirstCheckBox == null) {
                break missingId;
            }

            id = 2131296462;
            CheckBox mSecondCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (mSecondCheckBox == null) {
                break missingId;
            }

            id = 2131296858;
            ImageView mFirstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mFirstIcon == null) {
                break missingId;
            }

            id = 2131296859;
            ImageView mSecondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mSecondIcon == null) {
                break missingId;
            }

            id = 2131296905;
            LinearLayout mContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mContentLayout == null) {
                break missingId;
            }

            id = 2131297192;
            TextView mSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mSubtitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even after
            // all seven children were found.
            return new PlayerSelectionItemBinding((RelativeLayout) rootView, mTitleText
                    , mFirstCheckBox, mSecondCheckBox, mFirstIcon, mSecondIcon, mContentLayout
                    , mSubtitleText);
        }
        // getResourceName turns the id into its resource name for the message; it throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
