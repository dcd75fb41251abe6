/*
 * Immutable loading-state value with a forced flag; two instances are equal exactly when their
 * flags match.
 */
package app.shoppinglist5;

public final class Loading2 {
    public final boolean forced;

    public Loading2(boolean forced) {
        this.forced = forced;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loading2)) {
            return false;
        }
        Loading2 other = (Loading2) o;
        return forced == other.forced;
    }

    @Override
    public final int hashCode() {
        // The hash is just the flag as 0 or 1, so only two hash values exist.
        int value = this.forced ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        // The printed label is Loading, not Loading2.
        return "Loading(forced=" + forced + ")";
    }
}
