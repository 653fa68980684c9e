/*
 * Holds a nullable last-match string that defaults to empty.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class T20(
    val last_match: String? = ""
)
