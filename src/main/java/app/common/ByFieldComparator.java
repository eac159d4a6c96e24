/*
 * Sorts Step objects by rank, highest first, because it compares the second argument's rank
 * against the first's.
 */
package app.common;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByFieldComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((Step) t2).rank, ((Step) t1).rank);
    }
}
