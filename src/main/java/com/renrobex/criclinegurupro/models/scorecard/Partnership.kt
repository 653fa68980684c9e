/*
 * Holds two player names with runs and balls; score() joins the last two for display.
 */
package com.renrobex.criclinegurupro.models.scorecard

import kotlinx.serialization.Serializable

@Serializable
data class Partnership(
    val p1name: String? = "",
    val p2name: String? = "",
    val runs: String? = "0",
    val balls: String? = "0"
) {
    // For example, runs "54" from balls "38" reads "54 (38)".
    fun score(): String = "$runs ($balls)"
}
