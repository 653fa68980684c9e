/*
 * Orders RankingModel entries by their rank() value using compareValues, where a null rank sorts
 * before any other.
 */
package app.ui;

import com.renrobex.criclinegurupro.models.RankingModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RankComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((RankingModel)first).rank(), ((RankingModel)second).rank());
   }
}
