/*
 * Groups a scorecard's batting and bowling lists, extras, wicket falls, partnerships, score and
 * remaining batters into one immutable value.
 */
package com.renrobex.criclinegurupro.models.scorecard

data class ScoreCardItem(
    val batorder: List<Batorder>,
    val bowlorder: List<Bowlorder>,
    val extras: Extras,
    val fow: List<String>,
    val partnerships: List<Partnership>,
    val score: Score,
    val yettobat: List<String>
) {
    fun getScore(): String {
        return ""
    }

    fun getOver(): String {
        return ""
    }

}
