/*
 * Holds a match's pre-match details for two teams as strings, with nested weather and pitch data.
 * kotlinx.serialization fills any field missing from the input with its default. The two methods
 * choose each team's ck value, falling back to the team id.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class InfoModel(
    val avg1stiscr: String = "00",
    val avg2stiscr: String = "00",
    val decision: String = "",
    val headtohead: String = "",
    val highest_chased: String = "",
    val highest_t: String = "",
    val lowest_chased: String = "",
    val lowest_t: String = "",
    val match_id: String = "",
    val match_ref: String = "",
    val match_won_bat1st: String = "0",
    val match_won_bowl1st: String = "0",
    val mdatetime: String = "",
    val series: String = "",
    val status: String = "",
    val t1_fname: String = "",
    val t1_form: String = "",
    val t1n: String = "",
    val t2_fname: String = "",
    val t2_form: String = "",
    val t2n: String = "",
    val teamform: String = "",
    val third_ump: String = "",
    val toss: String = "",
    val umpire: String = "",
    val venue: String = "",
    val t1_id: String = "",
    val t2_id: String = "",
    val t1_ck: String? = "",
    val t2_ck: String? = "",
    val pace_venue: String? = "0",
    val spin_venue: String? = "0",
    val weather: WeatherModel? = null,
    val pitch: PitchModel? = null
){
    /**
     * Returns t1_ck unless it is null or empty, otherwise t1_id; e.g. t1_ck "" with t1_id "12"
     * gives "12", so the result is never null.
     */
    fun t1_ck() : String? {
        return if (!t1_ck.isNullOrEmpty()) t1_ck
        else t1_id
    }

    /**
     * Same fallback as t1_ck(), using t2_ck and t2_id for the second team.
     */
    fun t2_ck() : String? {
        return if (!t2_ck.isNullOrEmpty()) t2_ck
        else t2_id
    }
}
