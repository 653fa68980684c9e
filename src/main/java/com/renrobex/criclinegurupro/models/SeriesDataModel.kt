/*
 * Serializable wrapper around a mutable list of series, empty by default.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class SeriesDataModel(
    var series: ArrayList<SeriesModel> = ArrayList(),
)
