/*
 * Holds one cricket series record, serializable by both kotlinx and Java, and turns its raw fields
 * into display values: a sort priority, formatted dates and a per-format match summary. The date
 * helpers log the raw ISO value, then format it with the pattern "d MMM yyyy".
 */
package com.renrobex.criclinegurupro.models

import android.util.Log
import app.core.ImageUrlBuilder
import kotlinx.serialization.Serializable

@Serializable
data class SeriesModel(
    var name: String? = "",
    var short_name: String? = "",
    var key: String? = "",
    var priority: String? = "",
    var cricliveline_pro_simg: String? = "",
    var cricliveline_pro_simg_cover: String? = "",
    var start_date: DateModel? = DateModel(),
    var end_date: DateModel? = DateModel(),
    var formats: ArrayList<String>? = ArrayList(),
    var odi_count: Long? = 0,
    var t20_count: Long? = 0,
    var test_count: Long? = 0,
    var t10_count: Long? = 0,
    var t100_count: Long? = 0,
) : java.io.Serializable {

    fun priority(): Int {
        // An empty priority sorts as 1000; a null or non-numeric value throws instead.
        return if (priority!!.isEmpty()) {
            1000
        } else {
            priority!!.toInt()
        }
    }

    fun startDate(): String {
        Log.e("Series", "startDate: " + start_date!!.iso)
        // Throws if start_date or its iso is null.
        return ImageUrlBuilder.formatDate(start_date!!.iso!!, "d MMM yyyy")
    }

    fun endDate(): String {
        Log.e("Series", "endDate: " + end_date!!.iso)
        return ImageUrlBuilder.formatDate(end_date!!.iso!!, "d MMM yyyy")
    }

    fun date(): String {
        return startDate() + " - " + endDate()
    }

    // Builds a summary such as "3 ODI's | 2 T20's" for the formats this series contains.
    fun formatWithCount(): String {
        // Upper-casing lets "odi" or "Odi" match the checks below.
        val formatArray = formats!!.map {
            it.uppercase()
        }.toTypedArray()
        val format = ArrayList<String>()
        if (formatArray.contains("ONE-DAY") || formatArray.contains("ODI")) format.add("$odi_count ODI's")
        if (formatArray.contains("T20")) format.add("$t20_count T20's")

        if (formatArray.contains("TEST")) format.add("$test_count TEST's")
        if (formatArray.contains("T10")) format.add("$t10_count T10's")

        if (formatArray.contains("T100")) format.add("$t100_count 100B's")
        // For example, [3 ODI's, 2 T20's] becomes "3 ODI's | 2 T20's"; an empty list gives "".
        return format.toString().replace("[", "").replace("]", "").replace(",", " |")
    }

}
