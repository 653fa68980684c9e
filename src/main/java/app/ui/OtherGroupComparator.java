/*
 * Orders PointTableObjModel groups by group name through compareValues, null first; groupTable
 * sorts the groups matching no section keyword with it.
 */
package app.ui;

import com.renrobex.criclinegurupro.models.PointTableObjModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OtherGroupComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((PointTableObjModel)first).getGroupName(), ((PointTableObjModel)second).getGroupName());
   }
}
