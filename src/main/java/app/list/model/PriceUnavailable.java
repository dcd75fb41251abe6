/*
 * Item status saying no price is available, flagged as temporary or not, with equality and hashing
 * on that flag.
 */
package app.list.model;

public final class PriceUnavailable extends ItemStatus {
    public final boolean temporary;

    public PriceUnavailable(boolean z) {
        this.temporary = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceUnavailable)) {
            return false;
        }
        if (this.temporary != ((PriceUnavailable) obj).temporary) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for a temporary status and 0 otherwise; the second return only ever sees false.
        boolean z = this.temporary;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "PriceUnavailable(temporary=" + this.temporary + ")";
    }
}
