/*
 * Orders PointTableObjModel groups by group name through compareValues, so a null name sorts
 * first; groupTable uses it for the Final section.
 */
package app.ui;

import com.renrobex.criclinegurupro.models.PointTableObjModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FinalGroupComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((PointTableObjModel)first).getGroupName(), ((PointTableObjModel)second).getGroupName());
   }
}
