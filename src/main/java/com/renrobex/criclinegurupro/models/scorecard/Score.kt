package com.renrobex.criclinegurupro.models.scorecard

import app.core.MatchUtils
import kotlinx.serialization.Serializable

@Serializable
data class Score(
    val name: String? = "",
    val overs: String? = "",
    val team_id: String? = "",
    val team_ck: String? = "",
    val runs: Int? = 0,
    val wickets: Int? = 0
) {
    fun over(): String {
        return "(Overs $overs)"
    }
    fun runWicket(): String {
        // Null runs or wickets print as "null", e.g. "null/2".
        return "${runs}/${wickets}"
    }
    fun sname(): String {
        return MatchUtils.getShortTeamName(name!!)!!
    }

    // Prefers team_ck when it is set, otherwise falls back to team_id
    fun team_ck(): String {
        // A null or empty team_ck falls back.
        if(!team_ck.isNullOrEmpty()) {
            return team_ck
        }
        return team_id!!
    }
}
