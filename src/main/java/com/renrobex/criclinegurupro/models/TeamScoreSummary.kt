/*
 * Holds one team's serializable score fields with defaults, and formats them for display: overs in
 * parentheses, runs joined to wickets, and the same two forms for the first-innings fields.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

/**
 * Minimal team score: name, score, overs and status.
 */
@Serializable
data class TeamScoreSummary (
    val name:String? = "",
    val sname:String? = "",
    val over:String? = "0.0",
    val score:String? = "0",
    val team_id:String? = "",
    val t_ck:String? = "",
    val tstatus:String? = "",
    val wicket:String? = "0",// no of wickets

    // first-innings score for test matches
    var score_1st:String? ="0",
    var wicket_1st:String? ="0",
    var over_1st:String? ="0.0"

){
    fun over():String {
        return "($over)"
    }
    fun t_ck():String {
        // Falls back to team_id when t_ck is empty, so t_ck "" with team_id "12" gives "12".
        return if(t_ck!!.isNotEmpty()) t_ck else team_id.toString()
    }
    fun score():String {
        // Score "145" with wicket "3" gives "145/3".
        return "$score/$wicket"
    }
    fun test_over():String {
        return "($over_1st)"
    }
    fun test_score():String {
        return "$score_1st/$wicket_1st"
    }

}
