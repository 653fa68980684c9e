/*
 * Wraps a non-null list of HistoryModel entries under data, empty by default.
 */
package com.renrobex.criclinegurupro.models

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class HistoryDataModel constructor(
    var data: ArrayList<HistoryModel> = arrayListOf(),
)
