/*
 * Reports each adaptive banner event (load failure, impression, load) to stdout and to the
 * Firebase Analytics instance held by the given GoogleAds, then passes it to the base AdListener.
 */
package com.renrobex.criclinegurupro.admanager

import android.util.Log
import app.databinding.BaseItemBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdaptiveGridBannerListener(private val googleAds: GoogleAds, adsView: BaseItemBinding) :
    AdListener() {
    internal var adsView: BaseItemBinding? = null

    /**
     * Only Logcat gets the error message. The analytics event carries no parameters, so failures
     * are counted but cannot be told apart.
     */
    override fun onAdFailedToLoad(p0: LoadAdError) {
        System.out.println("Adaptive Banner Ads failed to load!")
        googleAds.firebaseAnalytics.logEvent("adaptive_banner_ads_failed_to_load", null)
        Log.e("GoogleAds", "onAdFailedToLoad: " + p0.message)
        super.onAdFailedToLoad(p0)
    }

    override fun onAdImpression() {
        System.out.println("Adaptive Banner Ads impression!")
        googleAds.firebaseAnalytics.logEvent("adaptive_banner_ads_impression", null)
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        System.out.println("Adaptive Banner Ads loaded!")
        googleAds.firebaseAnalytics.logEvent("adaptive_banner_ads_loaded", null)
        super.onAdLoaded()
    }
}
