/*
 * Wraps an inflated ad_container view tree in an object whose final fields give typed access to
 * its root and five child views, so callers skip repeated lookups. inflate builds the tree and
 * always hands it to bind. bind resolves each child in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdContainerBinding implements ViewBinding {
    /**
     * Private, so the root is read only through getRoot, which returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final AdView adView;
    public final RelativeLayout adContainer;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    private AdContainerBinding(RelativeLayout rootView, AdView adView,
            RelativeLayout adContainer, TextView titleText, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adView = adView;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root still gets layout parameters
        // generated from parent, and attaching is done by hand below; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.ad_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdContainerBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so the exception below names exactly
        // the view that came back null.
        int id = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView != null) {
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
            if (adContainer != null) {
                id = R.id.title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
                if (titleText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                        if (recyclerView != null) {
                            // The cast assumes the layout's root element is a RelativeLayout; any
                            // other root type raises ClassCastException here.
                            return new AdContainerBinding((RelativeLayout) rootView, adView, adContainer,
                                    titleText, progressBar, recyclerView);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a missing progress_bar leaves
        // id at R.id.progress_bar, and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
