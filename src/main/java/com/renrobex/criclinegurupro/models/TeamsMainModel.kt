/*
 * Wraps a nullable list of teams, defaulting to an empty list.
 */
package com.renrobex.criclinegurupro.models

data class TeamsMainModel (
    val teams: ArrayList<TeamsModel>? = ArrayList()
)
