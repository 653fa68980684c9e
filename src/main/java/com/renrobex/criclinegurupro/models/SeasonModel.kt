/*
 * Nullable season key and name, defaulting to empty strings; both Parcelable and serializable.
 */
package com.renrobex.criclinegurupro.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SeasonModel(
    var key: String? = "",
    var name: String? = ""
) : Parcelable
