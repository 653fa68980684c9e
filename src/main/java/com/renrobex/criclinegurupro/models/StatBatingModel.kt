/*
 * Holds one player's batting figures as nullable strings defaulting to empty, stored without
 * parsing or checks.
 */
package com.renrobex.criclinegurupro.models

data class StatBatingModel(
    val pname: String? = "",
    val matches: String? = "",
    val innings: String? = "",
    val runs: String? = "",
    val average: String? = "",
    val strike: String? = "",
    val run4: String? = "",
    val run6: String? = ""
)
