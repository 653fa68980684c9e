/*
 * Gives typed access to a layout whose root RelativeLayout holds an AdView, an ImageView, a nested
 * RelativeLayout, a TextView and a WebView. inflate builds the tree and bind finds each child by
 * ID in a fixed sequence. The object is constructed only when every child is present; otherwise
 * bind throws with the name of the first missing ID. getRoot and the public rootLayout return the
 * same root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdWebBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AdView adView;

    public final ImageView imageView;

    public final RelativeLayout relativeLayout;

    public final RelativeLayout rootLayout;

    public final TextView textView;

    public final WebView webView;

    /**
     * Only bind calls this, with one root object passed for both rootView and rootLayout.
     */
    private AdWebBinding(final RelativeLayout rootView, final AdView adView, final ImageView imageView, final RelativeLayout relativeLayout, final RelativeLayout rootLayout, final TextView textView, final WebView webView) {
        this.rootView = rootView;
        this.adView = adView;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.webView = webView;
    }

    /**
     * Nested checks stop at the first null, so id always holds the ID of the view that was not
     * found. If only the WebView is missing, the message names the last ID set, just before its
     * lookup.
     */
    public static AdWebBinding bind(final View view) {
        // id tracks the view looked up last, for the error message
        int id = 2131296341;
        final AdView adView = (AdView) ViewBindings.findChildViewById(view, 2131296341);
        if (adView != null) {
            id = 2131296379;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296379);
            if (imageView != null) {
                id = 2131296386;
                final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296386);
                if (relativeLayout != null) {
                    // bind requires the root to be a RelativeLayout; otherwise this cast throws
                    // ClassCastException.
                    final RelativeLayout rootLayout = (RelativeLayout)view;
                    id = 2131297153;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297153);
                    if (textView != null) {
                        id = 2131297239;
                        final WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131297239);
                        if (webView != null) {
                            return new AdWebBinding(rootLayout, adView, imageView, relativeLayout, rootLayout, textView, webView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdWebBinding inflate(final LayoutInflater layoutInflater) {
        // Leaves the root detached, with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static AdWebBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // false keeps the inflater from attaching while the parent still supplies layout params.
        // Attaching, if asked, is done once by addView, before bind runs.
        final View inflate = layoutInflater.inflate(2131492896, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
