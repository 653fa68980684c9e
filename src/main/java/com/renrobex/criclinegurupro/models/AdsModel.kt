/*
 * Holds one advertisement's fields as strings for kotlinx.serialization to decode, each defaulting
 * to an empty string.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

/**
 * A field missing from the input takes its default. Only the first four fields also accept an
 * explicit null.
 */
@Serializable
data class AdsModel(
    var status: String? = "",
    var ad_bannerimg: String? = "",
    var ad_redirectlink: String? = "",
    var ads_message: String? = "",
    var ad_apptype: String = "",
    var ad_title: String = "",
    var ad_description: String = "",
    var ads_type: String = "",
    var button_text: String = "",
    var ad_os: String = ""
)
