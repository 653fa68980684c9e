/*
 * Declares a data-binding class for a layout bound to a NewsModel. It exposes the layout's
 * TextView, ImageView and CardView as final fields, plus a news variable whose setter a subclass
 * implements. Both inflate forms go through ViewDataBinding.inflateInternal with one layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.models.NewsModel;

public abstract class NewsItemBinding extends ViewDataBinding {

    /**
     * Stays null until setNews is called; setNews is implemented by a subclass.
     */
    protected NewsModel news;

    public final TextView textView;

    public final ImageView imageView;

    public final CardView cardView;

    /**
     * fieldCount goes to ViewDataBinding as the number of observable fields this binding tracks.
     */
    protected NewsItemBinding(final Object component, final View view, final int fieldCount, final TextView textView, final ImageView imageView, final CardView cardView) {
        super(component, view, fieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.cardView = cardView;
    }

    /**
     * Same as the four-argument form with the default component.
     */
    public static NewsItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static NewsItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed as this class; the component is handed on to that binding.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131492965, viewGroup, attachToParent, component);
    }

    public abstract void setNews(final NewsModel news);
}
