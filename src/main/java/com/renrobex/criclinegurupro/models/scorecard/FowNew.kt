/*
 * Holds one serializable record of four nullable strings, each defaulting to empty text.
 */
package com.renrobex.criclinegurupro.models.scorecard

import kotlinx.serialization.Serializable

@Serializable
data class FowNew(
    val name: String? = "",
    val number: String? = "",
    val score_at_dismissal: String? = "",
    val overs_at_dismissal: String? = ""
)
