/*
 * Serializable player details whose optional strings default to empty when absent.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalInfo(
    val test_debut: String? = "",
    val odi_debut: String? = "",
    val t20_debut: String? = "",
    val about_player: String? = "",
    val player_matches: String? = ""
) {
    /**
     * True if any debut field or player_matches has non-blank text; about_player is ignored.
     */
    fun isCareerInfoAvailable(): Boolean {
        return !(test_debut!!.trim().isEmpty() && odi_debut!!.trim()
            .isEmpty() && t20_debut!!.trim()
            .isEmpty() && player_matches!!.trim()
            .isEmpty())
    }
}
