/*
 * Loads, holds and shows Google Mobile Ads (app-open, interstitial, rewarded interstitial, banner
 * and native) from one lazily built instance, and logs loads, impressions, failures and dismissals
 * to Firebase Analytics. Full-screen formats follow one cycle. A load call sets a request guard,
 * and the shared load callback stores the ad. A show call puts up a dimmed "Loading ads..." dialog
 * and attaches a shared full-screen callback. Dismissal or a show failure clears the ad, runs the
 * caller's done callback and schedules the next load. init ties app-open ads to application
 * resume, and native ads reach a caller callback before the show methods bind them into one of
 * three layouts.
 */
package com.renrobex.criclinegurupro.admanager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.databinding.BaseItemBinding
import app.databinding.NativeAdBinding
import app.databinding.NativeAdCompactBinding
import app.databinding.NativeAdShimmerBinding
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.application.ApplicationClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to MainScope makes the instance a main-thread scope itself. The
 * constructor is private, so instance is the only way to reach it.
 */
class GoogleAds private constructor() : CoroutineScope by MainScope() {

    //singleton class
    companion object {
        /**
         * lazy defaults to synchronized initialization, so concurrent first access still builds a
         * single object.
         */
        val instance: GoogleAds by lazy { GoogleAds() }
        /**
         * Resolves a string resource through the application object, so ApplicationClass.instance
         * must be set before the first id is read.
         */
        internal fun getId(id: Int) = ApplicationClass.instance.resources.getString(id)

        /**
         * Each ad unit id is read on first use and cached for the process, and all seven come from
         * string resources.
         */
        private val appOpenAdId: String by lazy { getId(R.string.app_open_ad_id) }
        private val bannerAdsId: String by lazy { getId(R.string.banner_ad_id) }
        private val interstitialAdsId: String by lazy { getId(R.string.interstitial_ad_id) }
        private val nativeAdId: String by lazy { getId(R.string.native_ad_id) }
        private val nativeAdIdScoreCard: String by lazy { getId(R.string.native_ad_id_scoreCard) }
        private val nativeAdIdPInfo: String by lazy { getId(R.string.native_ad_id_pInfo) }
        private val rewardedInterstitialAdsId: String by lazy { getId(R.string.rewarded_interstitial_ad_id) }
    }

    /**
     * Built on first access. init registers it, and its topActivity later feeds the delayed
     * app-open reloads.
     */
    internal val applicationLifeCycleObserver by lazy { ApplicationLifeCycleObserver() }
    /**
     * A non-null request means an app-open load is in flight or an ad is held. loadAppOpenAds
     * returns early while it is set. Dismissal, a failed load or the show-failure retry clears it.
     */
    internal var appOpenAdRequest: AdRequest? = null
    /**
     * This is the same guard for interstitials. It is cleared on dismissal, on a failed show or
     * just before a retry.
     * If it were cleared elsewhere, a second concurrent load could start.
     */
    internal var interstitialAdRequest: AdRequest? = null
    /**
     * Held from a successful load until the ad is dismissed or fails to show. showAppOpenAds
     * treats null as nothing to show.
     */
    internal var appOpenAd: AppOpenAd? = null
    internal val firebaseAnalytics: FirebaseAnalytics by lazy { ApplicationClass.firebaseAnalytics }
    /**
     * The interstitial follows the same lifetime rule: it is set in the load callback and cleared
     * by either full-screen outcome.
     */
    internal var interstitialAd: InterstitialAd? = null
    /**
     * Counts interstitial load-failure retries since the last successful load. onAdLoaded resets
     * it to 0, and a failure retries only while it is below 3.
     */
    internal var adRetry = 0
    /**
     * Counts app-open show-failure retries. Each failed show adds one while it is below 3 and
     * schedules a reload.
     */
    internal var adRetryAppOpen = 0
    /**
     * The no-argument constructor binds to the looper of the thread that first touches instance.
     * The 50-second reloads and the app-open retry are posted here.
     */
    val mHandler = Handler()
    /**
     * This is the single slot for the current app-open caller's done callback. Each show
     * overwrites it, and either full-screen outcome invokes it.
     */
    internal var openAppOpenAdViewDone: (() -> Unit)? = null
    /**
     * This is the single slot for the interstitial caller's done callback. Each show overwrites
     * it, and either full-screen outcome invokes it.
     */
    internal var oninterstitialWatchDone: (() -> Unit)? = null
    /**
     * One dialog reference is shared by both formats. A new show replaces it, and the full-screen
     * callbacks dismiss whatever it holds when they fire, if that dialog is showing.
     */
    internal var dialog: AlertDialog? = null
    /**
     * Set by loadRewardedInterstitialAdAd on success and reset to null after a failed load.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null


    /**
     * Shows the held rewarded interstitial over activity and leaves reward handling to the given
     * listener. The ?. call does nothing when no ad is held.
     */
    private fun showRewardedInterstitialAd(
        activity: Activity,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) {
        Log.d("rewardedInterstitial", "showRewardedInterstitialAd")
        rewardedInterstitialAd?.show(activity, onUserEarnedRewardListener)
    }

    /**
     * Registers the lifecycle callbacks, makes every application resume try to show the held
     * app-open ad over the last activity with an empty done callback, and starts the Mobile Ads
     * SDK. When no app-open ad is held, the resume hook only logs and returns.
     */
    fun init() {
        val ac = ApplicationClass.instance
        applicationLifeCycleObserver.registerActivityLifecycleCallbacks(ac)
        applicationLifeCycleObserver.onApplicationResumed { lastActivity ->
            showAppOpenAds(lastActivity) {
            }
        }
        MobileAds.initialize(ac) {
            System.out.println("Google Ads initialized!")
        }
    }

    fun loadAdaptiveGridBannerAds(adsView: BaseItemBinding, integer: Int? = null) {
        throw NullPointerException()
    }


    /**
     * Starts one app-open load at a time. The caller's callback goes into the shared
     * onAppOpenLoaded slot and later receives true on load or false on failure. While a load is
     * pending or an ad is held, the call returns before touching that slot, so the earlier
     * callback stays in place.
     */
    fun loadAppOpenAds(context: Context, onAppOpenLoaded: (Boolean) -> Unit = {}) {
        if (appOpenAdRequest != null) return
        // The guard is set before the load starts, so a second call during the network round trip
        // returns at the check above.
        appOpenAdRequest = AdRequest.Builder().build()
        System.out.println("Loading App Open Ads...")
        firebaseAnalytics.logEvent("app_open_ads_loading", null)
        this.onAppOpenLoaded = onAppOpenLoaded
        AppOpenAd.load(
            context,
            appOpenAdId,
            appOpenAdRequest!!,
            appOpenAdCallBack
        )
    }

    /**
     * One callback object serves every app-open load. It writes into the instance's fields, not
     * into anything captured per call.
     */
    private val appOpenAdCallBack by lazy {
        object : AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                System.out.println("App Open Ads loaded successfully!")
                firebaseAnalytics.logEvent("app_open_ads_loaded", null)
                appOpenAd = ad
                onAppOpenLoaded?.invoke(true)
                super.onAdLoaded(ad)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                System.out.println("App Open Ads failed to load!")
                Log.e("GoogleAds", "onAdFailedToLoad: " + adError.message)
                firebaseAnalytics.logEvent("app_open_ads_failed", null)
                // Clearing the guard on failure lets the next loadAppOpenAds call start a fresh
                // load. No retry is scheduled from this path.
                appOpenAdRequest = null
                onAppOpenLoaded?.invoke(false)
                super.onAdFailedToLoad(adError)

            }
        }
    }

    /**
     * Loads a banner into adView. A failed load hides the whole bannerHome container with GONE, so
     * the layout collapses instead of leaving an empty slot. Each call builds a new request and
     * replaces the view's listener.
     */
    fun loadBannerAd(adView: AdView, bannerHome: RelativeLayout) {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                bannerHome.visibility = View.GONE
                System.out.println("Banner Ads failed to load!")
                firebaseAnalytics.logEvent("banner_ads_failed_to_load", null)
                Log.e("GoogleAds", "onAdFailedToLoad: " + p0.message)

                super.onAdFailedToLoad(p0)
            }

            override fun onAdImpression() {
                System.out.println("Banner Ads impression!")
                firebaseAnalytics.logEvent("banner_ads_impression", null)
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                System.out.println("Banner Ads loaded!")
                firebaseAnalytics.logEvent("banner_ads_loaded", null)
                super.onAdLoaded()
            }
        }
    }

    /**
     * Starts one interstitial load unless interstitialAdRequest shows one pending or held. A
     * skipped call is still logged to analytics, and a loaded ad lands in interstitialAd through
     * the shared callback.
     */
    fun loadInterstitialAds(context: Context) {
        if (interstitialAdRequest != null) {
            System.out.println("interstitial ad request already loaded or pending!")
            firebaseAnalytics.logEvent("interstitial_ads_already_loaded", null)
            return
        }
        interstitialAdRequest = AdRequest.Builder().build()
        System.out.println("Loading interstitial Ads...")
        firebaseAnalytics.logEvent("interstitial_ads_loading", null)
        InterstitialAd.load(
            context,
            interstitialAdsId,
            interstitialAdRequest!!,
            interstitialAdLoadCallback
        )

    }

    /**
     * One callback object serves every interstitial load, including the retries it schedules
     * itself.
     */
    private val interstitialAdLoadCallback by lazy {
        object : InterstitialAdLoadCallback() {

            override fun onAdLoaded(ad: InterstitialAd) {
                System.out.println("interstitial Ads loaded successfully!")
                firebaseAnalytics.logEvent("interstitial_ads_loaded", null)
                interstitialAd = ad
                adRetry = 0
                super.onAdLoaded(ad)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Example: three failures in a row each post a retry about 5 seconds after the
                // failure before it. A fourth failure, with adRetry already at 3, posts nothing.
                if (adRetry < 3) {
                    adRetry++
                    // Load the ad again after a delay
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(5000)
                        // The guard is cleared only after the delay, so calls made during those 5
                        // seconds still return early instead of starting a second load.
                        interstitialAdRequest = null
                        loadInterstitialAds(ApplicationClass.instance)
                    }
                }
                Log.e("GoogleAds", "onAdFailedToLoad: " + adError.message)
                System.out.println("interstitial Ads failed to load!")
                firebaseAnalytics.logEvent("interstitial_ads_failed", null)
                super.onAdFailedToLoad(adError)
            }
        }
    }
    /**
     * Requests one native ad and hands it to onAdLoaded, or passes null when loading fails.
     * isScoreCard == true picks the score-card unit, and both false and null pick the default
     * unit.
     */
    fun loadNativeAds(context: Context, isScoreCard: Boolean? = false, onAdLoaded: (NativeAd?) -> Unit) {
        val native: AdLoader.Builder =
            AdLoader.Builder(context, if (isScoreCard == true) nativeAdIdScoreCard else nativeAdId)

        Log.d("NativeAd", "NativeAdId isScoreCard: ${if (isScoreCard == true) nativeAdIdScoreCard else nativeAdId}")
        val adRequest: AdRequest = AdRequest.Builder().build()

        // forNativeAd is the only path that passes a loaded ad to the caller, because the listener
        // below only logs success.
        native.forNativeAd { ad: NativeAd ->
            onAdLoaded(ad)
        }

        val adListener: AdListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                onAdLoaded.invoke(null)

                System.out.println("Native Ads failed to load!")
                firebaseAnalytics.logEvent("native_ads_failed_to_load", null)
                Log.e("GoogleAds", "onAdFailedToLoad: " + p0.message)
                super.onAdFailedToLoad(p0)
            }

            override fun onAdImpression() {
                System.out.println("Native Ads impression!")
                firebaseAnalytics.logEvent("native_ads_impression", null)
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                System.out.println("Native Ads loaded!")
                firebaseAnalytics.logEvent("native_ads_loaded", null)
                super.onAdLoaded()
            }
        }

        // Places the AdChoices icon in the top-right corner of the ad view.
        val builder = NativeAdOptions.Builder()
        builder.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
        native.withAdListener(adListener)
        native.withNativeAdOptions(builder.build())


        val adLoader: AdLoader = native.build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Follows the same flow as loadNativeAds with the pInfo unit. It logs the same analytics event
     * names, so analytics cannot tell the two loaders apart.
     */
    fun loadNativeAdsPInfo(context: Context,onAdLoaded: (NativeAd?) -> Unit) {
        val native: AdLoader.Builder =
            AdLoader.Builder(context, nativeAdIdPInfo)
        val adRequest: AdRequest = AdRequest.Builder().build()
        native.forNativeAd { ad: NativeAd ->
            onAdLoaded(ad)
        }
        val adListener: AdListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                onAdLoaded.invoke(null)
                System.out.println("Native Ads failed to load!")
                firebaseAnalytics.logEvent("native_ads_failed_to_load", null)
                Log.e("GoogleAds", "onAdFailedToLoad: " + p0.message)
                super.onAdFailedToLoad(p0)
            }

            override fun onAdImpression() {
                System.out.println("Native Ads impression!")
                firebaseAnalytics.logEvent("native_ads_impression", null)
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                System.out.println("Native Ads loaded!")
                firebaseAnalytics.logEvent("native_ads_loaded", null)
                super.onAdLoaded()
            }
        }

        val builder = NativeAdOptions.Builder()
        builder.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
        native.withAdListener(adListener)
        native.withNativeAdOptions(builder.build())


        val adLoader: AdLoader = native.build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Loads a rewarded interstitial into rewardedInterstitialAd and reports through the callback:
     * the ad on success, null on failure. There is no in-flight guard, so each call starts its own
     * load and the last one to finish sets the field.
     */
    fun loadRewardedInterstitialAdAd(onRewardedInterstitialAdListerner: (RewardedInterstitialAd?) -> Unit) {
        RewardedInterstitialAd.load(
            ApplicationClass.instance,
            rewardedInterstitialAdsId,
            AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    Log.d("rewardedInterstitial", "Ad was loaded.")
                    rewardedInterstitialAd = ad
                    onRewardedInterstitialAdListerner.invoke(rewardedInterstitialAd)

                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("rewardedInterstitial", "Ad failed to load.:: ${adError.message}")
                    // A failed load also drops any ad held from an earlier call.
                    rewardedInterstitialAd = null
                    onRewardedInterstitialAdListerner.invoke(rewardedInterstitialAd)
                }
            }
        )
    }

    /**
     * Written by loadAppOpenAds and read by the shared app-open load callback.
     */
    internal var onAppOpenLoaded: ((Boolean) -> Unit)? = null

    /**
     * Shows the held app-open ad over activity. With no ad held, onAppOpenAdDismiss runs at once
     * so the caller's flow continues. Otherwise it is stored and runs when the ad is dismissed or
     * fails to show.
     */
    fun showAppOpenAds(activity: Activity, onAppOpenAdDismiss: () -> Unit) {
        if (appOpenAd == null) {
            System.out.println("App Open Ads not loaded yet!")
            firebaseAnalytics.logEvent("app_open_ads_not_loaded", null)
            onAppOpenAdDismiss.invoke()
            return
        }

        openAppOpenAdViewDone = onAppOpenAdDismiss
        // A dim amount of 1.0 fully darkens the screen behind the dialog while the full-screen ad
        // opens.
        dialog = AlertDialog.Builder(activity).setMessage("Loading ads...").create()
        dialog?.window?.setDimAmount(1.0f)
        // runCatching swallows any exception from showing the dialog, so the ad is shown even if
        // the dialog cannot be.
        runCatching { dialog?.show() }
        // The callback is attached before show so that dismissal and failure events reach it.
        appOpenAd?.fullScreenContentCallback = fullScreenCallBackForAppOpenAd
        appOpenAd?.show(activity)

    }

    /**
     * Works like showAppOpenAds for interstitials, with the same dialog, callback slot and
     * immediate callback when no ad is held.
     */
    fun showInterstitialAds(activity: Activity, onWatchDone: () -> Unit) {
        if (interstitialAd == null) {
            System.out.println("interstitial Ads not loaded yet!")
            firebaseAnalytics.logEvent("interstitial_ads_not_loaded", null)
            onWatchDone.invoke()
            return
        }
        oninterstitialWatchDone = onWatchDone
        dialog = AlertDialog.Builder(activity)
            .setMessage("Loading ads...").create()
        dialog?.window?.setDimAmount(1.0f)
        runCatching {
            dialog?.show()
        }
        interstitialAd?.fullScreenContentCallback = fullScreenCallBackForInterstitialAd
        interstitialAd?.show(activity)

    }

    /**
     * One callback object serves every interstitial shown. It reads the callback slot and the
     * dialog as they are when each event fires.
     */
    private val fullScreenCallBackForInterstitialAd by lazy {
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                interstitialAdRequest = null
                // The guard is cleared at once, but the reload waits 50000 ms. Example: a
                // loadInterstitialAds call 10 seconds after dismissal starts a load, and the
                // posted reload at 50 seconds finds the guard set and returns.
                mHandler.postDelayed({
                    loadInterstitialAds(ApplicationClass.instance)
                }, 50000L)
                // The isShowing check skips dismissing a dialog that is already closed.
                if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
                oninterstitialWatchDone?.invoke()
                System.out.println("interstitial Ads dismissed!")
                firebaseAnalytics.logEvent("interstitial_ads_dismissed", null)
                super.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // The ad that failed is dropped and the guard cleared, so a new one loads.
                interstitialAd = null
                interstitialAdRequest = null
                loadInterstitialAds(ApplicationClass.instance)
                // Unlike on dismissal, the reload starts immediately here, and the caller's
                // callback runs before the dialog is closed.
                oninterstitialWatchDone?.invoke()
                if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
                System.out.println("interstitial Ads failed to show!")
                firebaseAnalytics.logEvent("interstitial_ads_failed_to_show", null)
                super.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdImpression() {
                System.out.println("interstitial Ads impression!")
                firebaseAnalytics.logEvent("interstitial_ads_impression", null)
                super.onAdImpression()
            }
        }
    }
    /**
     * One callback object serves every app-open ad shown. Both outcomes null appOpenAd and run the
     * stored done callback.
     */
    private val fullScreenCallBackForAppOpenAd
            by lazy {
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        appOpenAdRequest = null
                        openAppOpenAdViewDone?.invoke()
                        if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
                        System.out.println("App Open Ads dismissed!")
                        firebaseAnalytics.logEvent("app_open_ads_dismissed", null)
                        // The reload waits 50000 ms and uses the top activity at that time,
                        // falling back to the application context when none is tracked. It calls
                        // loadAppOpenAds with the default empty callback, which replaces the slot.
                        mHandler.postDelayed({
                            val activity = applicationLifeCycleObserver.topActivity
                            loadAppOpenAds(activity ?: ApplicationClass.instance)
                        }, 50000L)
                        super.onAdDismissedFullScreenContent()
                    }

                    /**
                     * appOpenAdRequest stays set on this path, so loadAppOpenAds keeps returning
                     * early until the posted retry clears it.
                     */
                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        appOpenAd = null
                        openAppOpenAdViewDone?.invoke()
                        if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
                        System.out.println("App Open Ads failed to show!")
                        firebaseAnalytics.logEvent("app_open_ads_failed_to_show", null)
                        // Example: with adRetryAppOpen at 2, one more retry is posted for 5000 ms
                        // later and the counter becomes 3. The next failed show posts no retry.
                        if (adRetryAppOpen < 3) {
                            adRetryAppOpen++
                            // Load the ad again after a delay
                            mHandler.postDelayed({
                                appOpenAdRequest = null
                                val activity = applicationLifeCycleObserver.topActivity
                                loadAppOpenAds(activity ?: ApplicationClass.instance)
                            }, 5000)
                        }
                        super.onAdFailedToShowFullScreenContent(p0)
                    }

                    override fun onAdImpression() {
                        System.out.println("App Open Ads impression!")
                        firebaseAnalytics.logEvent("app_open_ads_impression", null)
                        super.onAdImpression()
                    }
                }
            }

    /**
     * Binds a native ad into the shimmer layout. The headline text goes into priceText, which is
     * registered as the headline view, and headlineText is registered as the advertiser view. A
     * missing call to action or rating leaves its view INVISIBLE and keeps its space, while a
     * missing icon uses GONE and collapses.
     */
    fun showNativeAds(smallNativeAds: NativeAdShimmerBinding, nativeAd: NativeAd) {
        smallNativeAds.nativeAdView.headlineView = smallNativeAds.priceText
        smallNativeAds.nativeAdView.callToActionView = smallNativeAds.actionButton
        smallNativeAds.nativeAdView.iconView = smallNativeAds.iconImage
        smallNativeAds.nativeAdView.starRatingView = smallNativeAds.ratingBar
        smallNativeAds.nativeAdView.advertiserView = smallNativeAds.headlineText
        smallNativeAds.priceText.text = nativeAd.headline

        if (nativeAd.callToAction == null)
            smallNativeAds.actionButton.visibility = View.INVISIBLE
        else {
            smallNativeAds.actionButton.visibility = View.VISIBLE
            smallNativeAds.actionButton.text = nativeAd.callToAction
        }


        if (nativeAd.icon == null) smallNativeAds.iconImage.visibility = View.GONE
        else {
            smallNativeAds.iconImage.setImageDrawable(nativeAd.icon?.drawable)
            smallNativeAds.iconImage.visibility = View.VISIBLE
        }

        if (nativeAd.starRating == null) smallNativeAds.ratingBar.visibility = View.INVISIBLE
        else {
            // starRating is a Double, and the rating bar takes a Float.
            smallNativeAds.ratingBar.rating = nativeAd.starRating!!.toFloat()
            smallNativeAds.ratingBar.visibility = View.VISIBLE
        }

        // setNativeAd comes after every asset view is registered and filled, so the ad is bound to
        // the final views.
        smallNativeAds.nativeAdView.setNativeAd(nativeAd)
    }

    /**
     * Binds a native ad into the compact layout, which adds media, body, price, store and
     * advertiser slots. Each optional asset that is null hides its view: INVISIBLE for text and
     * rating, GONE for the icon.
     */
    fun showNativeAdsBig(unifiedAdBinding: NativeAdCompactBinding, nativeAd: NativeAd) {
        unifiedAdBinding.unifiedNativeAdView.mediaView = unifiedAdBinding.adMedia
        unifiedAdBinding.unifiedNativeAdView.headlineView = unifiedAdBinding.adHeadline
        unifiedAdBinding.unifiedNativeAdView.bodyView = unifiedAdBinding.adBody
        unifiedAdBinding.unifiedNativeAdView.callToActionView = unifiedAdBinding.adCallToAction
        unifiedAdBinding.unifiedNativeAdView.iconView = unifiedAdBinding.adIcon
        unifiedAdBinding.unifiedNativeAdView.priceView = unifiedAdBinding.adPrice
        unifiedAdBinding.unifiedNativeAdView.starRatingView = unifiedAdBinding.adRating
        unifiedAdBinding.unifiedNativeAdView.storeView = unifiedAdBinding.adStore
        unifiedAdBinding.unifiedNativeAdView.advertiserView = unifiedAdBinding.adAdvertiser
        unifiedAdBinding.adHeadline.text = nativeAd.headline
        val mediaContent: MediaContent? = nativeAd.mediaContent
        // When there is no media content, the media view is left untouched.
        if (mediaContent != null) unifiedAdBinding.adMedia.setMediaContent(mediaContent)
        if (nativeAd.body == null)
            unifiedAdBinding.adBody.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adBody.visibility = View.VISIBLE
            unifiedAdBinding.adBody.text = nativeAd.body
        }

        if (nativeAd.callToAction == null)
            unifiedAdBinding.adCallToAction.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
            unifiedAdBinding.adCallToAction.text = nativeAd.callToAction
        }


        if (nativeAd.icon == null) unifiedAdBinding.adIcon.visibility = View.GONE
        else {
            unifiedAdBinding.adIcon.setImageDrawable(nativeAd.icon?.drawable)
            unifiedAdBinding.adIcon.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) unifiedAdBinding.adPrice.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adPrice.visibility = View.VISIBLE
            unifiedAdBinding.adPrice.text = nativeAd.price
        }

        if (nativeAd.store == null) unifiedAdBinding.adStore.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adStore.visibility = View.VISIBLE
            unifiedAdBinding.adStore.text = nativeAd.store
        }

        if (nativeAd.starRating == null) unifiedAdBinding.adRating.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adRating.rating = nativeAd.starRating!!.toFloat()
            unifiedAdBinding.adRating.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) unifiedAdBinding.adAdvertiser.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adAdvertiser.text = nativeAd.advertiser
            unifiedAdBinding.adAdvertiser.visibility = View.VISIBLE
        }

        unifiedAdBinding.unifiedNativeAdView.setNativeAd(nativeAd)
    }

    /**
     * Uses the same binding as showNativeAdsBig for the NativeAdBinding layout, whose view names
     * match. The two methods differ only in the binding type.
     */
    fun showNativeAdsBig2(unifiedAdBinding: NativeAdBinding, nativeAd: NativeAd) {
        unifiedAdBinding.unifiedNativeAdView.mediaView = unifiedAdBinding.adMedia
        unifiedAdBinding.unifiedNativeAdView.headlineView = unifiedAdBinding.adHeadline
        unifiedAdBinding.unifiedNativeAdView.bodyView = unifiedAdBinding.adBody
        unifiedAdBinding.unifiedNativeAdView.callToActionView = unifiedAdBinding.adCallToAction
        unifiedAdBinding.unifiedNativeAdView.iconView = unifiedAdBinding.adIcon
        unifiedAdBinding.unifiedNativeAdView.priceView = unifiedAdBinding.adPrice
        unifiedAdBinding.unifiedNativeAdView.starRatingView = unifiedAdBinding.adRating
        unifiedAdBinding.unifiedNativeAdView.storeView = unifiedAdBinding.adStore
        unifiedAdBinding.unifiedNativeAdView.advertiserView = unifiedAdBinding.adAdvertiser
        unifiedAdBinding.adHeadline.text = nativeAd.headline
        val mediaContent: MediaContent? = nativeAd.mediaContent
        if (mediaContent != null) unifiedAdBinding.adMedia.setMediaContent(mediaContent)
        if (nativeAd.body == null)
            unifiedAdBinding.adBody.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adBody.visibility = View.VISIBLE
            unifiedAdBinding.adBody.text = nativeAd.body
        }

        if (nativeAd.callToAction == null)
            unifiedAdBinding.adCallToAction.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
            unifiedAdBinding.adCallToAction.text = nativeAd.callToAction
        }


        if (nativeAd.icon == null) unifiedAdBinding.adIcon.visibility = View.GONE
        else {
            unifiedAdBinding.adIcon.setImageDrawable(nativeAd.icon?.drawable)
            unifiedAdBinding.adIcon.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) unifiedAdBinding.adPrice.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adPrice.visibility = View.VISIBLE
            unifiedAdBinding.adPrice.text = nativeAd.price
        }

        if (nativeAd.store == null) unifiedAdBinding.adStore.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adStore.visibility = View.VISIBLE
            unifiedAdBinding.adStore.text = nativeAd.store
        }

        if (nativeAd.starRating == null) unifiedAdBinding.adRating.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adRating.rating = nativeAd.starRating!!.toFloat()
            unifiedAdBinding.adRating.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) unifiedAdBinding.adAdvertiser.visibility = View.INVISIBLE
        else {
            unifiedAdBinding.adAdvertiser.text = nativeAd.advertiser
            unifiedAdBinding.adAdvertiser.visibility = View.VISIBLE
        }
        unifiedAdBinding.unifiedNativeAdView.setNativeAd(nativeAd)
    }


}
