/*
 * Declares a data-binding class for a layout with an ImageView, a TextView and a RelativeLayout.
 * It exposes them as final fields and holds a String text variable whose setter a subclass
 * provides. Both inflate forms reach ViewDataBinding.inflateInternal with one layout resource.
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

public abstract class TextItemBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setText, and is null before any call.
     */
    protected String text;

    public final ImageView imageView;

    public final TextView textView;

    public final RelativeLayout relativeLayout;

    /**
     * fieldCount tells ViewDataBinding how many observable fields this binding watches.
     */
    protected TextItemBinding(final Object component, final View view, final int fieldCount, final ImageView imageView, final TextView textView, final RelativeLayout relativeLayout) {
        super(component, view, fieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Same as the four-argument form, with the default component.
     */
    public static TextItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TextItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object component) {
        // Inflates the resource and returns the binding created for it, typed as this class, with
        // the component passed through.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131492964, viewGroup, attachToParent, component);
    }

    public abstract void setText(final String text);
}
