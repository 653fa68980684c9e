/*
 * Holds one player's bowling figures as nullable strings defaulting to empty, stored as given,
 * with no numeric checks.
 */
package com.renrobex.criclinegurupro.models

data class StatBowlingModel(
    val pname : String? = "",
    val matches : String? = "",
    val overs : String? = "",
    val balls : String? = "",
    val wickets : String? = "",
    val average : String? = "",
    val runs : String? = "",
    val wkt4 : String? = "",
    val wkt5 : String?  = "")
