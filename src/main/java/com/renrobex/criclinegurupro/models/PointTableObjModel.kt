/*
 * Serializable group of point-table rows under a name, defaulting to empty values.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class PointTableObjModel(
    var groupName: String? = "",
    var listData: MutableList<PointTableModel>? = mutableListOf()
)
