/*
 * Serializable record of one recent match, with helpers that turn raw fields into display text: a
 * format label, a player key and a start date.
 */
package com.renrobex.criclinegurupro.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class Last5Match(
    val end_time: Int? = 0,
    val format: String? = "",
    val match_id: String? = "",
    val result: String? = "",
    val series_key: String? = "",
    val series_title: String? = "",
    var mom: String? = "",
    var mom_player_id: String? = "",
    var p_ck: String? = "",
    val start_time: Int? = 0,
    val teams: Teams? = Teams(),
    val title: String? = ""
) {
    /**
     * Uppercases the format, so "one-day" becomes "ODI" and "t20" becomes "T20"; a null format
     * throws.
     */
    fun format(): String {
        val fix = format!!.uppercase(Locale.ROOT)
        return when (fix) {
            "ONE-DAY" -> "ODI"
            else -> fix
        }
    }

    /**
     * Falls back to mom_player_id when p_ck is empty; a null in the field that gets read throws.
     */
    fun p_ck(): String {
        return if (p_ck!!.isNotEmpty()) {
            p_ck!!
        } else {
            mom_player_id!!
        }
    }
    fun st_timestamp(): String {
        return try {
            // start_time is in seconds, so it is scaled to milliseconds; a null becomes "null",
            // fails toLong, and yields "".
            SimpleDateFormat("dd MMM yyyy").format(Date(start_time.toString().toLong() * 1000))
        } catch (e: Exception) {
            ""
        }

    }
}
