/*
 * Orders PointTableModel rows by getPosition_in_table through compareValues, null first;
 * groupTable sorts each group's members with it, so position 1 leads.
 */
package app.ui;

import com.renrobex.criclinegurupro.models.PointTableModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PositionComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((PointTableModel)first).getPosition_in_table(), ((PointTableModel)second).getPosition_in_table());
   }
}
