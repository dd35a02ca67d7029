/*
 * Holds two Node references and an integer rank in final fields; RankComparator orders these by
 * rank, and toString joins the three values with slashes.
 */
package app.rank;

import model.Node;

public final class RankedItem {
    public final Node first;
    public final Node second;

    public final int rank;

    public RankedItem(Node first, Node second, int rank) {
        this.first = first;
        this.second = second;
        this.rank = rank;
    }

    @Override
    public final String toString() {
        return this.first + "/" + this.second + "/" + this.rank;
    }
}
