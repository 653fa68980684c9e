/*
 * Serializable record of ad impression and click counts for banner, native, text and interstitial
 * ads, each nullable and starting at zero.
 */
package com.renrobex.criclinegurupro.admanager

import kotlinx.serialization.Serializable

@Serializable
data class AdTrackingModel(
    var banner_impression: Int? = 0,
    var banner_click: Int? = 0,
    var native_impression: Int? = 0,
    var native_click: Int? = 0,
    var text_impression: Int? = 0,
    var text_click: Int? = 0,
    var interstitial_impression: Int? = 0,
    var interstitial_click: Int? = 0
)
