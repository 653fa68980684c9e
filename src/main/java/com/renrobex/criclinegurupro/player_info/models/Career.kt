/*
 * Groups four format records; missing fields decode to default instances, and explicit nulls stay
 * null.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class Career(
    val ipl_t20: IplT20? = IplT20(),
    val one_day: OneDay? = OneDay(),
    val t20: T20? = T20(),
    val test: Test? = Test()
)
