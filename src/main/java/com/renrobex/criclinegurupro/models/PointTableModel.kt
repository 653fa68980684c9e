/*
 * Holds one team's row of a serializable points table, with helpers that turn the nullable fields
 * into display text and use !! where they expect a non-null value.
 */
package com.renrobex.criclinegurupro.models

import app.core.ImageUrlBuilder
import kotlinx.serialization.Serializable

@Serializable
data class PointTableModel(
    var g_name: String? = "",
    var g_type: String? = "",
    var lost: Int? = 0,
    var name: String? = "",
    var net_run_rate: Double? = 0.0,
    var no_result: Int? = 0,
    var played: Int? = 0,
    var points: Int? = 0,
    var position_in_table: Int? = 0,
    var season_team_key: String? = "",
    var short_name: String? = "",
    var team_key: String? = "",
    var team_ck: String? = "",
    var tied: Int? = 0,
    var won: Int? = 0,
    var isOpen: Boolean? = false,
    var status: String? = ""
) {

    // Net run rate with a leading "+" when not negative; "0.00" if it cannot be formatted.
    fun net_run_rate(): String {
        return try {
            // A null net_run_rate throws here, and the catch turns that into "0.00".
            var formatted = ImageUrlBuilder.format(net_run_rate!!)
            if (net_run_rate!! >= 0.0)
                formatted = "+$formatted"
            formatted
        } catch (E: Exception) {
            "0.00"
        }
    }

    /**
     * For example, short_name "IND" with status "Q" gives "IND (Q)"; a null or empty status
     * returns just the short name, and a null short_name throws.
     */
    fun shortNameWithStatus(): String {
        if (!status.isNullOrEmpty())
            return "${short_name!!} ($status)"
        return short_name!!
    }

    // Falls back to team_key when team_ck is empty.
    fun team_ck(): String {
        // A null team_ck throws here instead of falling back, and a null team_key in the fallback
        // also throws.
        return if (team_ck!!.isNotEmpty()) {
            team_ck!!
        } else {
            team_key!!
        }
    }
}
