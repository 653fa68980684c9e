package app.ui;

import com.renrobex.criclinegurupro.models.PointTableObjModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the super round sections by group name, via compareValues.
 */
public final class SuperGroupComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((PointTableObjModel)first).getGroupName(), ((PointTableObjModel)second).getGroupName());
   }
}
