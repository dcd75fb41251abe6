/*
 * Holds one int setting, limit, with value equality, hashing and a text form whose label reads
 * Lists.
 */
package app.config2;

import app.ui.lambda.MessageFormatter;

public final class Lists2 {
    public final int limit;

    public Lists2(int limit) {
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Lists2)) {
            return false;
        }

        Lists2 lists = (Lists2) other;
        if (limit != lists.limit) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a limit of 25 hashes to 25.
        return Integer.hashCode(limit);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        // The builder, the limit and ")" go to MessageFormatter.appendInt, and its result is
        // returned.
        str = str.append("Lists(limit=");

        return MessageFormatter.appendInt(str, limit, ")");
    }
}
