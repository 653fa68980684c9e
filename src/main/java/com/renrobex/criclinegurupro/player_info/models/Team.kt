/*
 * Serializable record of three nullable strings; absent JSON fields default to empty strings, not
 * null.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class Team(
    val card_name: String? = "",
    val key: String? = "",
    val name: String? = ""
)
