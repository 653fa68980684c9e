/*
 * Serializable model of integer counts for extras categories plus fours and sixes, each defaulting
 * to zero.
 */
package com.renrobex.criclinegurupro.models.scorecard

import kotlinx.serialization.Serializable

/**
 * Keys missing from the input decode to the zero defaults, while the nullable types still accept a
 * null value.
 */
@Serializable
data class Extras(
    val bye: Int? = 0,
    val extras: Int? = 0,
    val fours: Int? = 0,
    val lb: Int? = 0,
    val noball: Int? = 0,
    val penalty: Int? = 0,
    val sixes: Int? = 0,
    val wide: Int? = 0
)
