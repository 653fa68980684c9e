/*
 * Role flags for a player; keys missing from the input decode as false.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class Roles(
    val batsman: Boolean? = false,
    val bowler: Boolean? = false,
    val keeper: Boolean? = false
)
