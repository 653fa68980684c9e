/*
 * Groups four lists of StatBowlingModel (top wicket takers, best averages, maidens and four-wicket
 * hauls), each empty unless supplied and nullable.
 */
package com.renrobex.criclinegurupro.models

import java.util.ArrayList

data class BowlingTypesModel
constructor(
    val bowling_top_wicket_takers: ArrayList<StatBowlingModel>? = arrayListOf(),
    val bowling_best_averages: ArrayList<StatBowlingModel>? = arrayListOf(),
    val bowling_maidens: ArrayList<StatBowlingModel>? = arrayListOf(),
    val bowling_four_wickets: ArrayList<StatBowlingModel>? = arrayListOf(),
)
