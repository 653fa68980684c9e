/*
 * Holds one news item that Android can parcel and kotlinx can serialize; dateTime formats the
 * stored date, read through timestamp, as milliseconds since the epoch.
 */
package com.renrobex.criclinegurupro.models

import android.icu.text.SimpleDateFormat
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.Date

@Parcelize
@Serializable
data class NewsModel(
    var id: String? = null,
    var news_title: String? = null,
    var news_name: String? = null,
    var image: String? = null,
    var news_short_des: String? = null,
    var date: Long? = null,
) : Parcelable {

    fun timestamp(): Long {
        // A missing date becomes 0, so dateTime shows the epoch day instead of failing.
        return date ?: 0L
    }

    val dateTime: String
        get() {
            return try {
                val pattern = "dd MMM yyyy, EEEE"
                val simpleDateFormat = SimpleDateFormat(pattern)
                simpleDateFormat.format(Date(timestamp()))
            } catch (e: Exception) {
                // If formatting fails, the exception text becomes the label, so the getter still
                // returns a string.
                e.toString()
            }
        }
}
