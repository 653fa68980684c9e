/*
 * Holds one over's live scoring snapshot for a match and turns it into display strings. Most
 * fields are nullable strings defaulting to empty, and bowler_over defaults to "0.0". Each *_ck()
 * method returns its *_ck field when it is non-empty and otherwise falls back to the matching
 * playerId.
 */
package com.renrobex.criclinegurupro.models

data class OverSummaryModel(
    val batsman_1: String? = "",
    val batsman_1_ball: String? = "",
    val batsman_1_playerId: String? = "",
    val batsman_1_run: String? = "",
    val batsman_2: String? = "",
    val batsman_2_ball: String? = "",
    val batsman_2_playerId: String? = "",
    val batsman_2_run: String? = "",
    val bowler: String? = "",
    val bowler_playerId: String? = "",
    val bowler_run: String? = "",
    val bowler_wicket: String? = "",
    val bowler_over: String? = "0.0",
    val current_four: String? = "",
    val current_noball: String? = "",
    val current_six: String? = "",
    val current_wide: String? = "",
    val currentoverover: String? = "",
    val currentrun: String? = "",
    val currentwicket: String? = "",
    val match_id: String? = "",
    val run: String? = "",
    val tname: String? = "",
    val tsname: String? = "",
    val wicket: String? = "",
    val bat1_ck:String="",
    val bat2_ck:String="",
    val bowl_ck:String="",
) {
    fun score(): String {
        // A null part shows as the text "null", so run "45" with a null wicket gives "45-null".
        return "$run-$wicket"
    }

    fun bat1_ck():String{
        // The fallback uses !!, so an empty bat1_ck with a null batsman_1_playerId throws, while
        // bat2_ck() returns "" in that case.
        if(bat1_ck.length>0)
            return bat1_ck
        else
            return batsman_1_playerId!!
    }

    fun bat2_ck():String{
        if(bat2_ck.length>0)
            return bat2_ck
        else
            return batsman_2_playerId.orEmpty()
    }

    fun bowl_ck():String{
        if(bowl_ck.length>0)
            return bowl_ck
        else
            return bowler_playerId!!
    }

    fun batsmen1Score(): String {
        return "$batsman_1_run($batsman_1_ball)"
    }

    fun batsmen2Score(): String {
        return "$batsman_2_run($batsman_2_ball)"
    }

    fun bowlerScore(): String {
        // Null, "", "0.0" or "0" leave out the over count: run "20", wicket "1", over "3.2" gives
        // "20/1 (3.2)", and over "0" gives "20/1".
        if(bowler_over.isNullOrEmpty() || bowler_over=="0.0" || bowler_over=="0" || bowler_over!!.length==0)
            return "$bowler_run/$bowler_wicket"
        else
            return "$bowler_run/$bowler_wicket ($bowler_over)"
    }

    fun tsname(): String {
        return "$tsname:"
    }

}
