/*
 * Pairs batting and bowling records; missing fields default to no-argument instances.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class OneDayX(
    val batting: Batting? = Batting(),
    val bowling: Bowling? = Bowling()
)
