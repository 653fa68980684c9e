/*
 * Serializable wrapper whose data list is empty when input omits it.
 */
package com.renrobex.criclinegurupro.models.scorecard

import kotlinx.serialization.Serializable

@Serializable
data class ScoreDataCard(
    var data: ArrayList<ScoreCard> = arrayListOf()
)
