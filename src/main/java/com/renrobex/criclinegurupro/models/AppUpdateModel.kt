/*
 * Holds app update prompt data as strings for kotlinx.serialization to decode.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

/**
 * status and vcode are non-null and default to "0" when absent. The other four fields may be null
 * and default to empty strings.
 */
@Serializable
data class AppUpdateModel(
    var appname: String? = "",
    var msg: String? = "",
    var title: String? = "",
    var popType: String? = "",
    var status: String = "0",
    var vcode: String = "0"
)
