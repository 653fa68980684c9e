/*
 * Sorts series models in ascending order of priority(), using compareValues.
 */
package app.ui

import com.renrobex.criclinegurupro.models.SeriesModel

class PriorityComparator : Comparator<SeriesModel> {
    override fun compare(m1: SeriesModel, m2: SeriesModel) = compareValues(m1.priority(), m2.priority())
}
