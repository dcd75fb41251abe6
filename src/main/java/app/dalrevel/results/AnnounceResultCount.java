/*
 * Carries a search result count as an effect. Equality, hashing and the string form depend only on
 * count, so two instances with the same count are interchangeable.
 */
package app.dalrevel.results;

import app.ui.lambda.MessageFormatter;

public final class AnnounceResultCount extends DalreVelEffect {

    /**
     * The effect handler uses this both to pick the plural form and as the number filled into the
     * accessibility announcement.
     */
    public final int count;

    public AnnounceResultCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnounceResultCount)) {
            return false;
        }
        AnnounceResultCount announceResultCount = (AnnounceResultCount) other;
        return count == announceResultCount.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendValue(new StringBuilder("AnnounceResultCount(count="), count, ")");
    }
}
