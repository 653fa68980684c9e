/*
 * Serializable match lists grouped as live, upcoming, completed and data, each empty by default
 * when its key is missing.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchesModel(
    val live: ArrayList<MatchDetailModel> = arrayListOf(),
    val upcoming: ArrayList<MatchDetailModel> = arrayListOf(),
    val completed: ArrayList<MatchDetailModel> = arrayListOf(),
    val data: ArrayList<MatchDetailModel> = arrayListOf()
)
