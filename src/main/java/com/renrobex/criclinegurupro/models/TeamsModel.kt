package com.renrobex.criclinegurupro.models

data class TeamsModel(
    val players: ArrayList<Player>? = ArrayList(),
    val seasonkey: String? = "",
    val teamid: String? = "",
    val team_ck: String? = "",
    val teamname: String? = "",
    var isOpen: Boolean = false,
) {
    // Falls back to the team id when no team_ck is set
    fun team_ck(): String {
        // A null team_ck or teamid throws; only an empty team_ck falls back.
        return if(team_ck!!.isNotEmpty()) team_ck
        else teamid!!
    }
}
