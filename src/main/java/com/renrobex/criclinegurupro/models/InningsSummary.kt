/*
 * Holds one team's serializable innings data and formats it for display as runs/wickets and
 * bracketed overs, with separate first-innings fields used by the test_ variants.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class InningsSummary (
        val name: String? = "",
        val sname: String? = "",
        val over:String? = "0.0",
        val score: String? = "0",
        val team_id: String? = "",
        val t_ck: String? = "",
        val tstatus: String? = "",
        val wicket: String? = "0",
        var score_1st: String? = "0",
        var wicket_1st: String? = "0",
        var over_1st: String? = "0.0")
{
fun over(): String {
    return "(" + over + ")"
}
fun score():String{
    // For example, score "145" and wicket "3" give "145/3".
    return score+"/"+wicket
}

// Falls back to the team id when t_ck is empty.
fun t_ck():String {
  // A null t_ck throws here; a null team_id becomes "null".
  if(t_ck!!.length>0)
    return t_ck
else
      return team_id.toString()
}
fun test_over(): String {
    return "(" + over_1st + ")"
}
fun test_score():String{
    return score_1st+"/"+wicket_1st
}
}
