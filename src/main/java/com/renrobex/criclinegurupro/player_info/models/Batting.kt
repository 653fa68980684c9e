/*
 * Holds one player's batting statistics as nullable strings that default to "-", with helpers that
 * format paired counts and decide whether a real batting record exists.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class Batting(
    var name: String? = "-",
    val average: String? = "-",
    val balls: String? = "-",
    val ducks: String? = "-",
    val fifties: String? = "-",
    val fours: String? = "-",
    val high_score: String? = "-",
    val hundreds: String? = "-",
    val innings: String? = "-",
    val matches: String? = "-",
    val not_outs: String? = "-",
    val runs: String? = "-",
    val sixes: String? = "-",
    val strike_rate: String? = "-",
    val two_hundreds: String? = "-",
    val three_hundreds: String? = "-",
    val player_id: String? = ""
) {
    /**
     * Formats fifties and hundreds as "fifties/hundreds", writing "0" for an empty value; for
     * example "3" and "" give "3/0", while defaults give "-/-".
     */
    fun score() = "${if (fifties!!.length > 0) fifties else "0"}/${if (hundreds!!.length > 0) hundreds else "0"}"

    fun fourSix() = "${if (fours!!.length > 0) fours else "0"}/${if (sixes!!.length > 0) sixes else "0"}"

    fun isBattingAvailable(): Boolean {
        val strMatches = matches!!.trim()
        val strInnings = innings!!.trim()
        val strRuns = runs!!.trim()
        // All three values must, after trimming, be non-empty and not "-" or "0"; for example
        // matches "5", innings "4" and runs "0" returns false.
        return !(strMatches.equals("-") || strMatches.isEmpty() || strMatches == "0")
                && !(strInnings.equals("-") || strInnings.isEmpty() || strInnings == "0")
                && !(strRuns.equals("-") || strRuns.isEmpty() || strRuns == "0")
    }
}
