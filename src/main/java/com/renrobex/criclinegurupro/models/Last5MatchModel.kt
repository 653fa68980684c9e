/*
 * Serializable wrapper holding a team id, its recent matches and a status string.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class Last5MatchModel(
    val last5Match: List<Last5Match>? = ArrayList(),
    var last_status: String? = "",
    val team_id: String? = ""
)
