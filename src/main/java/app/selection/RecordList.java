/*
 * Holds a copied list of items together with a rank and a closed flag. Equality, hashing and
 * toString use the items and the flag but ignore rank, so two lists that differ only in rank are
 * equal.
 */
package app.selection;

import java.util.ArrayList;

public final class RecordList {
    public final ArrayList items;
    public final int rank;
    public final boolean closed;
    public RecordList(int rank, ArrayList as) {
        // Copies the caller's list, so later changes to that list don't reach this object.
        this.items = new ArrayList(as);
        this.rank = rank;
        // The constructor always sets closed to false.
        closed = false;
    }
    @Override public final boolean equals(Object o) {
        if (!(o instanceof RecordList)) return false;
        RecordList x = (RecordList) o;
        return (this.items.equals(x.items))
                && this.closed == x.closed;
    }
    @Override public final int hashCode() {
        return this.items.hashCode()
                ^ Boolean.valueOf(this.closed).hashCode();
    }
    @Override public final String toString() {
        return "{ " + this.items + " }";
    }
}
