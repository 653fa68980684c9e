/*
 * Holds one player's bowling statistics as serializable strings and builds display text from them.
 * Every field defaults to "-", except player_id, which defaults to empty. The helper methods read
 * the fields directly, showing empty values as "-" or "0". isBowlingAvailable decides whether the
 * figures are real enough to show.
 */
package com.renrobex.criclinegurupro.player_info.models

import android.util.Log
import kotlinx.serialization.Serializable

@Serializable
data class Bowling(
    var name: String? = "-",
    val average: String? = "-",
    val balls: String? = "-",
    val best_innings_bowling: String? = "-",
    val economy: String? = "-",
    val five_wickets: String? = "-",
    val four_wickets: String? = "-",
    val hattricks: String? = "-",
    val innings: String? = "-",
    val maidens: String? = "-",
    val matches: String? = "-",
    val overs: String? = "-",
    val runs: String? = "-",
    val strike_rate: String? = "-",
    val ten_wickets: String? = "-",
    val wickets: String? = "-",
    val player_id: String? = ""
) {
    /**
     * Empty text shows as "-". A null field throws here because of the !! assertion.
     */
    fun best_innings_bowling(): String{
        return if (best_innings_bowling!!.isNotEmpty())
            best_innings_bowling
        else
            "-"
    }

    fun farWickets(): String{
        // Builds "four/five"; for example, four_wickets "" and five_wickets "2" give "0/2".
        return "${if (four_wickets!!.isNotEmpty()) four_wickets else "0" }/${if (five_wickets!!.isNotEmpty()) five_wickets else "0" }"
    }

    fun farWicketsTen(): String{
        // Same pattern for the five and ten wicket counts, as "five/ten".
        return "${if (five_wickets!!.isNotEmpty()) five_wickets else "0" }/${if (ten_wickets!!.isNotEmpty()) ten_wickets else "0" }"
    }

    fun isBowlingAvailable(): Boolean {
        val matches = matches!!.trim().toString()
        val innings = innings!!.trim().toString()
        val runs = runs!!.trim().toString()

        Log.d("TAG", "isBowlingAvailable: $matches, $innings, $runs")

        // Returns false if any of the three trimmed values is "-", blank or "0"; for example,
        // matches "3", innings "2" and runs " 0 " return false.
        return !(matches.equals("-") || matches.isBlank() || matches.equals("0") ||
                innings.equals("-") || innings.isBlank() || innings.equals("0") ||
                runs.equals("-") || runs.isBlank() || runs.equals("0"))
    }
}
