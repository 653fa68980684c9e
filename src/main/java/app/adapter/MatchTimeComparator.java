/*
 * Orders match models by timestamp, earliest first; through compareValues, a null timestamp sorts
 * before any value.
 */
package app.adapter;

import com.renrobex.criclinegurupro.models.MatchDetailModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MatchTimeComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((MatchDetailModel) a).timestamp(), ((MatchDetailModel) b).timestamp());

    }


}
