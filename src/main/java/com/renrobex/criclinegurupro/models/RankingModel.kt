/*
 * Serializable ranking entry whose fields are all strings; rank() reads the rank as a number and
 * ranking() as display text.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class RankingModel(
    val id: String? = "",
    val match_sub_type: String? = "",
    val match_type: String? = "",
    val player: String? = "",
    val player_id: String? = "",
    val player_img: String? = "",
    val point: String? = "",
    val rank: String? = "0",
    val rating: String? = "",
    val team_name: String? = "",
    val team_sname: String? = "",
    val tid: String? = ""
) {
    /**
     * Null or empty rank gives 0; a non-numeric rank such as "abc" makes toInt() throw
     * NumberFormatException.
     */
    fun rank(): Int =
        if (!rank.isNullOrEmpty()) {
            rank.toInt()
        } else {
            0
        }

    /**
     * Null or empty rank shows as "-"; otherwise the raw string, e.g. "3".
     */
    fun ranking(): String =
        if (!rank.isNullOrEmpty()) {
            rank
        } else {
            "-"
        }
}
