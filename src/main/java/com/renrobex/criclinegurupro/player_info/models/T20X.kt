/*
 * Serializable pair of Batting and Bowling objects; absent JSON fields become default-constructed
 * instances.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class T20X(
    val batting: Batting? = Batting(),
    val bowling: Bowling? = Bowling()
)
