/*
 * Serializable wrapper for a list of ranking entries, empty by default.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class RankingDataModel(
    var data: ArrayList<RankingModel> = arrayListOf()
)
