/*
 * Groups five batting leaderboards, each a nullable list of StatBatingModel that defaults to a new
 * empty list; unlike Bat, it has no @Serializable annotation.
 */
package com.renrobex.criclinegurupro.models

data class BatingTypesModel(
    val batting_most_runs: ArrayList<StatBatingModel>? = ArrayList(),
    val batting_highest_average: ArrayList<StatBatingModel>? = ArrayList(),
    val batting_highest_strikerate: ArrayList<StatBatingModel>? = ArrayList(),
    val batting_most_run4: ArrayList<StatBatingModel>? = ArrayList(),
    val batting_most_run6: ArrayList<StatBatingModel>? = ArrayList()
)
