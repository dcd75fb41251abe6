/*
 * A DeliveryMethodSwitchMap value carrying one int count, with equality, hashing and a toString
 * built on that count alone.
 */
package productsearch;

import app.ui.lambda.MessageFormatter;

public final class AnnounceResultCount implements DeliveryMethodSwitchMap {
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
        AnnounceResultCount that = (AnnounceResultCount) other;
        // Two instances are equal exactly when their counts match; for example, new
        // AnnounceResultCount(3) equals another built with 3 but not one built with 4.
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(
            new StringBuilder("AnnounceResultCount(count="),
            this.count,
            ")"
        );
    }
}
