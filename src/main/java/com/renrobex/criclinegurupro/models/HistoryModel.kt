/*
 * Holds one serializable ball-by-ball history entry whose fields are mostly strings with
 * display-ready defaults, so a missing JSON key still shows something. The helper methods turn
 * those raw fields into what the screen shows: a run/wicket score, over or ball labels that switch
 * on the "100B" format, a short outcome code taken from the free-text message, and a color
 * resource chosen from that code. The nested types hold up to five current-over entries, keyed "0"
 * to "4", together with the inning.
 */
package com.renrobex.criclinegurupro.models

import com.renrobex.criclinegurupro.R
import app.core.MatchUtils
import kotlinx.serialization.Serializable

@Serializable
data class HistoryModel(

    val bsn: String? = "",
    val currentover: String? = "0.0",
    val m1: String? = "00",
    val m2: String? = "00",
    val match_id: String? = "",
    val match_type: String? = "",
    val message: String? = "•",
    val over: String? = "0",
    val run: String? = "0",
    val session_1: String? = "00",
    val session_2: String? = "00",
    val timestamp: Long? = 0,
    val wicket: String? = "0",
    val favTn: String? = "",
) {

    /**
     * Throws if favTn is null; the default empty string is passed on unchanged.
     */
    fun favTn(): String = MatchUtils.getShortTeamName(favTn!!)

    /**
     * Removes the brackets before parsing, so "(12.3)" gives 12.3f; a null value or unparsable
     * text gives 0F.
     */
    fun overInt() = try {
        (currentover!!
            .replace("(", "")
            .replace(")", "")
            .trim()
            .toFloat())
    } catch (e: Exception) {
        0F
    }

    fun currentover(format: String): String =
        if (format.equals("100B", ignoreCase = true)) "($currentover Ball)" else "($currentover)"

    fun score() = "$run/$wicket"

    /**
     * Exact phrases are matched first, then substring tests in order, each keeping the message's
     * digits, so "Wide 1" gives "WD1". "Leg bye" is tested before "Bye" because "Leg bye 2" also
     * contains "bye". A null message throws.
     */
    fun message(): String = when (message!!.lowercase()) {
        "1 run" -> "1"
        "2 run", "2 runs" -> "2"
        "3 run", "3 runs" -> "3"
        "4-four-4" -> "4"
        "5 runs" -> "5"
        "6-six-6" -> "6"
        "no run" -> "0"
        "wicket", "run out", "lbw" -> "W"
        else -> when {
            message.contains("Wide", ignoreCase = true) ->
                "WD" + message.filter { it.isDigit() }

            // For example, "Wicket 2 runs" gives "W+2".
            message.contains("Wicket", ignoreCase = true) && message.contains(Regex("[0-9]")) ->
                "W+" + message.filter { it.isDigit() }

            message.contains("Leg bye", ignoreCase = true) ->
                "LB" + message.filter { it.isDigit() }

            message.contains("Bye", ignoreCase = true) ->
                "B" + message.filter { it.isDigit() }

            message.contains("No Ball", ignoreCase = true) ->
                "NB" + message.filter { it.isDigit() }

            else -> message
        }
    }


    fun getTextColor(): Int {
        // Works on the code from message(), so "WD1" maps to extra_name and "1" falls through to
        // black_new.
        return when (message().trim().lowercase()) {
            "4" -> R.color.chart_four
            "6" -> R.color.six_color
            "w" -> R.color.run_out_color
            else -> if (message().contains(
                    "1w",
                    ignoreCase = true
                ) || message().contains("wd", ignoreCase = true)
                || message().contains("LB", ignoreCase = true)
                || message().contains("B", ignoreCase = true)
                || message().contains("NB", ignoreCase = true)
            )  R.color.extra_name
            else R.color.black_new
        }
    }

    fun over(format: String): String =
        if (format.equals("100B", ignoreCase = true)) "$over Balls" else "$over Overs"


    @Serializable
    data class BallByBallDataModel(
        val `0`: CurrentOverItem? = null,
        val `1`: CurrentOverItem? = null,
        val `2`: CurrentOverItem? = null,
        val `3`: CurrentOverItem? = null,
        val `4`: CurrentOverItem? = null,
        val current_inning: String,

        ) {
        /**
         * Returns all five slots in key order and keeps nulls for missing balls.
         */
        fun getData() = listOf(`0`, `1`, `2`, `3`, `4`)
    }

    @Serializable
    data class CurrentOverItem(
        val currentover: String
    )

}
