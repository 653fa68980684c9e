/*
 * Groups a scorecard's batting and bowling orders, extras, wickets, partnerships, total score and
 * players yet to bat into one serializable record.
 */
package com.renrobex.criclinegurupro.models.scorecard

import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty value, so a key missing from the input still decodes, while an
 * explicit null stays null.
 */
@Serializable
data class ScoreCard(
    val batorder: ArrayList<Batorder>? = arrayListOf(),
    val bowlorder: ArrayList<Bowlorder>? = arrayListOf(),
    val extras: Extras? = Extras(),
    val fow: ArrayList<String>? = arrayListOf(),
    val partnerships: ArrayList<Partnership>? = arrayListOf(),
    val score: Score? = Score(),
    val yettobat: ArrayList<String>? = arrayListOf(),
    val fow_new: ArrayList<FowNew>? = arrayListOf()
)
