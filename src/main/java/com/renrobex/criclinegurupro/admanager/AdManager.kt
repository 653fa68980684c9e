package com.renrobex.criclinegurupro.admanager

/**
 * Counts impressions and clicks of the app's own banner, native and text ads for this run.
 */
class AdManager {
    val tracking = AdTrackingModel()

    fun addBannerImpression() { tracking.banner_impression = (tracking.banner_impression ?: 0) + 1 }
    fun addBannerClick() { tracking.banner_click = (tracking.banner_click ?: 0) + 1 }
    fun addNativeImpression() { tracking.native_impression = (tracking.native_impression ?: 0) + 1 }
    fun addNativeClick() { tracking.native_click = (tracking.native_click ?: 0) + 1 }
    fun addTextImpression() { tracking.text_impression = (tracking.text_impression ?: 0) + 1 }
    fun addTextClick() { tracking.text_click = (tracking.text_click ?: 0) + 1 }

    companion object {
        val mInstance: AdManager by lazy { AdManager() }
    }
}
