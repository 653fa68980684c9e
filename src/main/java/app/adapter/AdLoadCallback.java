/*
 * Handles the result of a native ad load for one point-table row: it stores the new ad in the
 * row's shared reference, then either shows the ad in the row's header or hides the shimmer and
 * content when no ad came.
 */
package app.adapter;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.renrobex.criclinegurupro.admanager.GoogleAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class AdLoadCallback extends Lambda implements Function1 {
    final Ref.ObjectRef adRef;
    final PointTableAdapter.PointTableViewHolder holder;

    AdLoadCallback(Ref.ObjectRef adRef, PointTableAdapter.PointTableViewHolder holder) {
        super(1);
        this.adRef = adRef;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((NativeAd) p1);
        return Unit.INSTANCE;
    }
    public final void invoke(NativeAd p1) {
        // An earlier ad of this holder is replaced by this result, so it is destroyed.
        if (this.adRef.element != null) ((NativeAd) this.adRef.element).destroy();
        this.adRef.element = p1;
        // Null means no ad, so the placeholder is hidden rather than left loading.
        if (p1 == null) {
            this.holder.getBinding().header.shimmerLayout.setVisibility(View.GONE);
            this.holder.getBinding().content.setVisibility(View.GONE);
        } else {
            GoogleAds.Companion.getInstance().showNativeAds(this.holder.getBinding().header, p1);
        }

    }


}
