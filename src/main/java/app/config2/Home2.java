/*
 * Holds one int setting, carouselItemCount, with value equality, hashing and a text form.
 */
package app.config2;

import app.ui.lambda.MessageFormatter;

public final class Home2 {
    public final int carouselItemCount;

    /**
     * The parameter named trendingShowMoreLimit is stored as carouselItemCount.
     */
    public Home2(int trendingShowMoreLimit) {
        this.carouselItemCount = trendingShowMoreLimit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Home2)) {
            return false;
        }

        Home2 home2 = (Home2) other;
        if (carouselItemCount != home2.carouselItemCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 10 hashes to 10.
        return Integer.hashCode(carouselItemCount);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        // The label reads Home, not Home2. The count and the closing parenthesis go to
        // MessageFormatter.appendInt.
        str = str.append("Home(carouselItemCount=");

        return MessageFormatter.appendInt(str, carouselItemCount, ")");
    }
}
