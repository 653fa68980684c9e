/*
 * Orders HistoryModel entries by ascending overInt() through compareValues, which ranks a null as
 * smaller than any value; OverSnapshotHandler sorts with it before removing duplicates.
 */
package app.adapter;

import com.renrobex.criclinegurupro.models.HistoryModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OverComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((HistoryModel) obj).overInt(), ((HistoryModel) obj2).overInt());
    }
}
