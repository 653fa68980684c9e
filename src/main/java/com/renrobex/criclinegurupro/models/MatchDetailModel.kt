package com.renrobex.criclinegurupro.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One match of a season, as stored in seasons_matches: its teams, toss and result, and the live
 * score and session figures shown on the match cards. Passed between screens as "match_data".
 */
@Parcelize
@Serializable
data class MatchDetailModel(
    var key: String? = "",
    var title: String? = "",
    var name: String? = "",
    var short_name: String? = "",
    var venue: String? = "",
    var status: String? = "",
    var format: String? = "",
    var priority: String? = "",
    var season: SeasonModel? = SeasonModel(),
    var st_timestamp: Long = 0L,
    var t1_id: String? = "",
    var t2_id: String? = "",
    var t1_ck: String? = "",
    var t2_ck: String? = "",
    var bt: String? = "",
    var bot: String? = "",
    var bsn: String? = "",
    var bosn: String? = "",
    var toss: String? = "",
    var decision: String? = "",
    var result: String? = "",
    var mom: String? = "",
    var mom_player_id: String? = "",
    var p_ck: String? = "",
    var favTn: String? = "",
    var m1: String? = "0",
    var m2: String? = "0",
    var l1_sess: String? = "0",
    var l2_sess: String? = "0",
    var lmbiover: String? = "0",
    var run: String? = "0",
    var wicket: String? = "0",
    var over: String? = "0",
    var run_1st: String? = "0",
    var wicket_1st: String? = "0",
    var over_1st: String? = "0",
    var other_team_score: String? = "0",
    var other_team_wicket: String? = "0",
    var other_team_overs: String? = "0",
    var other_team_score_1st: String? = "0",
    var other_team_wicket_1st: String? = "0",
    var other_team_overs_1st: String? = "0"
) : Parcelable {

    fun matchName(): String = short_name ?: ""

    // Upper-cased, with "ONE-DAY" shown as "ODI", as in Last5Match.
    fun format(): String {
        val fix = (format ?: "").uppercase(Locale.ROOT)
        return if (fix == "ONE-DAY") "ODI" else fix
    }

    // A null or non-numeric priority gives null, which sorts first.
    fun priority(): Int? = priority?.toIntOrNull()

    fun timestamp(): Long = st_timestamp

    // st_timestamp is in epoch milliseconds.
    fun st_timestamp(): String = SimpleDateFormat("dd MMM, hh:mm aa").format(Date(st_timestamp))
    fun st_timestamp2(): String = SimpleDateFormat("dd MMM yyyy").format(Date(st_timestamp))
    fun date(): String = SimpleDateFormat("dd MMM").format(Date(st_timestamp))

    // Each *_ck value falls back to the matching id when it is empty.
    fun t1_ck(): String = if (!t1_ck.isNullOrEmpty()) t1_ck!! else t1_id ?: ""
    fun t2_ck(): String = if (!t2_ck.isNullOrEmpty()) t2_ck!! else t2_id ?: ""
    fun p_ck(): String = if (!p_ck.isNullOrEmpty()) p_ck!! else mom_player_id ?: ""

    fun favourit() = "Fav: ${(favTn ?: "").uppercase()}"

    fun lambiT1() = l1_sess
    fun lambiT2() = l2_sess
    fun lambiOversU() = "($lmbiover)"

    // For "100B" the overs are counted in balls.
    fun overT1(): String = if (format.equals("100B", true)) "$over Balls" else "Overs $over"
    fun overT2(): String =
        if (format.equals("100B", true)) "$other_team_overs Balls" else "Overs $other_team_overs"
    fun overT1U() = "($over)"
    fun overT2U() = "($other_team_overs)"

    fun scoreT1() = "$run-$wicket"
    fun scoreT2() = "$other_team_score-$other_team_wicket"
    fun testScoreT1Live() = "$run_1st-$wicket_1st"
    fun testScoreT2Live() = "$other_team_score_1st-$other_team_wicket_1st"
    fun testOverT1Live() = "($over_1st)"
    fun testOverT2Live() = "($other_team_overs_1st)"
}
