/*
 * Sorts RankedItem objects by subtracting their rank fields, so a lower rank yields a negative
 * result.
 */
package app.rank;

import java.io.Serializable;
import java.util.Comparator;

// Orders ranked items by ascending rank.
public final class RankComparator implements Serializable, Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((RankedItem) obj).rank - ((RankedItem) obj2).rank;
    }
}
