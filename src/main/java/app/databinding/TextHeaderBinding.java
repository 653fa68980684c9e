/*
 * Declares a data-binding class for a layout with an ImageView, a TextView and a RelativeLayout.
 * It exposes them as final fields, plus a String text variable whose setter is left to a subclass.
 * Both inflate forms route through ViewDataBinding.inflateInternal with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBinding extends ViewDataBinding {

    /**
     * Last value passed to setText; it is null until setText runs.
     */
    protected String text;

    public final ImageView imageView;

    public final TextView textView;

    public final RelativeLayout relativeLayout;

    /**
     * fieldCount is the number of observable fields ViewDataBinding tracks for this binding.
     */
    protected TextHeaderBinding(final Object component, final View view, final int fieldCount, final ImageView imageView, final TextView textView, final RelativeLayout relativeLayout) {
        super(component, view, fieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Delegates with the default component.
     */
    public static TextHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TextHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object component) {
        // Inflates the layout resource and returns the binding generated for it, cast to this
        // type; the component goes to that binding.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131492963, viewGroup, attachToParent, component);
    }

    public abstract void setText(final String text);
}
