/*
 * Serializable pair of SessionHistoryModel lists, inning_1 and inning_2, each nullable but
 * defaulting to an empty ArrayList.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
data class InningSessionsModel(
    var inning_1: ArrayList<SessionHistoryModel>? = ArrayList(),
    var inning_2: ArrayList<SessionHistoryModel>? = ArrayList()
)
