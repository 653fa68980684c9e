/*
 * Serializable player profile: decoding requires captain, wcaption and role, while missing text
 * fields fall back to empty strings.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayerInfoModel(
    val bat_style: String = "",
    val bowl_style: String = "",
    val captain: Boolean,
    val fname: String = "",
    val image: String = "",
    val player_id: String = "",
    val role: Role,
    val sname: String = "",
    val wcaption: Boolean
)
