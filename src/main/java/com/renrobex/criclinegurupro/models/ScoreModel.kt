/*
 * Holds one snapshot of a live cricket scorecard and turns its raw fields into display text and
 * colors. Every count is stored as a string, so the helpers either join fields as they are or
 * parse them inside try blocks. The helpers cover team scores, overs or balls depending on match
 * type, first-innings test figures, id fallbacks, DRS presence, a formatted start time and a color
 * per ball outcome.
 */
package com.renrobex.criclinegurupro.models

import androidx.annotation.Keep
import com.renrobex.criclinegurupro.R
import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every property has a default, so decoding input that lacks a key still builds an instance. Only
 * st_timestamp, last4overs and new_batsman_id can be reassigned after construction.
 */
@Serializable
@Keep
data class ScoreModel(
    val MatchId: String = "",
    val balls_array: ArrayList<String> = arrayListOf(),
    val last24balls: ArrayList<String> = arrayListOf(),
    val batsman_1: String = "-",
    val batsman_1_ball: String = "0",
    val batsman_1_fours: String = "0",
    val batsman_1_run: String = "0",
    val batsman_1_sixis: String = "0",
    val batsman_1_strike_rate: String = "0.00",
    val batsman_2: String = "-",
    val batsman_2_ball: String = "0",
    val batsman_2_fours: String = "0",
    val batsman_2_run: String = "0",
    val batsman_2_sixis: String = "0",
    val batsman_2_strike_rate: String = "0.00",
    val bosn: String = "",
    val bot: String = "",
    val bowler: String = "-",
    val bowler_economy_rate: String = "0.00",
    val bowler_maidan: String = "0",
    val bowler_over: String = "0",
    val bowler_run: String = "0",
    val bowler_wicket: String = "0",
    val bsn: String = "",
    val bt: String = "",
    val decision: String = "",
    val fscore_id: String = "",
    val gameId: String = "",
    val inning_id: String = "",
    val live_match: String = "",
    val match_id: String = "",
    val match_type: String = "",
    val max_ball: String = "0",
    val message: String = "",
    val message_key: String = "",
    val message_text: String = "",
    val other_team_id: String = "",
    val other_team_overs: String = "0",
    val other_team_overs_1st: String = "0",
    val other_team_score: String = "0",
    val other_team_score_1st: String = "0",
    val other_team_wicket: String = "0",
    val other_team_wicket_1st: String = "0",
    val over: String = "0",
    val over_1st: String = "0",
    val run: String = "0",
    val run_1st: String = "0",
    val strick: String = "",
    val target: String = "0",
    val toss: String = "",
    val wicket: String = "0",
    val favTn: String = "0",
    val wicket_1st: String = "0",
    var st_timestamp: Long = 0L,
    val batsman_2_playerId: String = "",
    val batsman_1_playerId: String = "",
    val bowler_playerId: String = "",
    val bat1_ck: String? = "",
    val bat2_ck: String? = "",
    val bowl_ck: String? = "",
    val team_a_total_drs: String = "0",
    val team_a_loss_drs: String = "0",
    val team_a_drs: String = "",
    val team_a_pass_drs: String = "0",
    val team_b_total_drs: String = "0",
    val team_b_loss_drs: String = "0",
    val team_b_drs: String = "",
    val team_b_pass_drs: String = "0",
    var last4overs: ArrayList<Last4Over> = arrayListOf(),
    val t1_id: String = "",
    val t2_id: String = "",
    val t1_ck: String? = "",
    val t2_ck: String? = "",
    var new_batsman_id: String = "",
    val new_bowler_id: String = "",
    val mom_details: MomDetails? = null,
    val powerplay: String? = "",
    val over_reduced: String? = ""
) {
    // One recent over: its number, its run total and the tokens for its balls.
    @Serializable
    @Keep
    data class Last4Over(
        val over: String = "0",
        val runs: String = "0",
        val balls: ArrayList<String> = arrayListOf()
    ) {
        /**
         * Trims the stored text, so an over of "12 " becomes "Ov 12:".
         */
        fun over() = "Ov ${over.trim()}:"
        fun runs() = "= ${runs.trim()}"
    }

    // "100B" matches in any case and counts balls instead of overs: over "45" gives "45 Balls",
    // while any other match type gives "Overs 45".
    fun overT1(): String =
        if (match_type.equals("100B", true)) "$over Balls" else "Overs $over"

    fun overT1F() = "($over)"
    fun overT2F() = "(${other_team_overs})"

    fun overT2(): String =
        if (match_type.equals("100B", true)) "${other_team_overs} Balls" else "Overs ${other_team_overs}"

    fun testOverT1Live() = "($over_1st)"
    fun testOverT2Live() = "(${other_team_overs_1st})"

    fun scoreT1() = "$run-$wicket"
    fun scoreT1F() = "$run-$wicket"
    fun scoreT2() = "$other_team_score-$other_team_wicket"
    fun scoreT2F() = "$other_team_score-$other_team_wicket"

    fun testScoreT1Live() = "${run_1st}-$wicket_1st"
    fun testScoreT2Live() = "${other_team_score_1st}-$other_team_wicket_1st"

    // Slash form with overs for the first innings: run_1st "250", wicket_1st "10" and over_1st
    // "89.3" give "250/10 (89.3)".
    fun testScoreT1() = "${run_1st}/$wicket_1st (${over_1st})"
    fun testScoreT2() = "${other_team_score_1st}/$other_team_wicket_1st ($other_team_overs_1st)"

    // Each *_ck value falls back to the matching id when it is empty
    fun bat1_ck() = if (bat1_ck!!.isNotEmpty()) bat1_ck else batsman_1_playerId
    fun bat2_ck() = if (bat2_ck!!.isNotEmpty()) bat2_ck else batsman_2_playerId
    fun bowl_ck() = if (bowl_ck!!.isNotEmpty()) bowl_ck else bowler_playerId

    fun t1_ck() = if (t1_ck!!.isNotEmpty()) t1_ck else t1_id
    fun t2_ck() = if (t2_ck!!.isNotEmpty()) t2_ck else t2_id


    // The code is upper-cased, so favTn "ind" gives "Fav: IND".
    fun favourit() = "Fav: ${favTn.uppercase()}"

    fun bosn() = "$bosn:"

    // Adds all six DRS counters and reports true only when the total is above zero. If any counter
    // is not an integer string, such as an empty one, toInt throws, the catch turns that into
    // false, and the other counters are not considered. The team_a_drs and team_b_drs strings are
    // not part of the check.
    fun isDrsAvailable(): Boolean {
        return try {
            (team_a_total_drs.toInt() + team_a_loss_drs.toInt() + team_a_pass_drs.toInt() +
                    team_b_total_drs.toInt() + team_b_loss_drs.toInt() + team_b_pass_drs.toInt()) > 0
        } catch (e: Throwable) {
            false
        }
    }

    fun st_timestamp(): String {
        return try {
            // Reads st_timestamp as epoch milliseconds and formats it as a 12-hour clock with an
            // AM/PM marker, using the device's default zone and locale. The default of 0 formats
            // the epoch start rather than an empty string.
            SimpleDateFormat("yyyy-MM-dd hh:mm aa")
                .format(Date(st_timestamp.toString().toLong()))
        } catch (e: Exception) {
            ""
        }
    }

    // Uses the 24-ball history when it has entries and falls back to balls_array only when it is
    // empty.
    fun last24balls(): ArrayList<String> {
        return last24balls.ifEmpty { balls_array }
    }

    // Trims and lower-cases the token first, so " W " maps to the wicket color. Wides and no-balls
    // share one color, and anything else, such as "1" or "", maps to black.
    fun getTextColor(testL6B: String): Int {
        return when (testL6B.trim().lowercase()) {
            "6" -> R.color.six_run
            "4" -> R.color.four_run
            "w" -> R.color.wicket_run
            "wd", "1w", "nb" -> R.color.balls_wid_nob
            else -> R.color.black
        }
    }
}
