/*
 * Holds the store-search settings: limits for recent localities, suggestions, searches, displayed
 * stores and recent stores, plus text bounds, page size, two distances and an input delay. equals,
 * hashCode and toString all read the eleven fields in constructor order, from
 * recentLocalitiesDisplayLimit to maxMapDistance. A new field must go into the same slot in the
 * constructor and all three methods.
 */
package app.config2;

import com.google.android.play.core.assetpacks.a0_2;
import app.ui.compose4.HashCombiner;
import app.ui.lambda.MessageFormatter;

public final class StoreSearch2 {
    /**
     * The only long field; every other setting is an int.
     */
    public final long inputDelay;
    public final int localitiesSuggestionLimit;
    public final int maxChars;
    public final int maxListDistance;
    public final int maxMapDistance;
    public final int minChars;
    public final int pageSize;
    public final int recentLocalitiesDisplayLimit;
    public final int recentStoresLimit;
    public final int storeDisplayLimit;
    public final int storeSearchLimit;

    /**
     * Ten of the eleven arguments are ints, so a swapped pair compiles without error. inputDelay,
     * the sixth argument, is the only long.
     */
    public StoreSearch2(int recentLocalitiesDisplayLimit, int localitiesSuggestionLimit, int storeSearchLimit,
            int storeDisplayLimit, int recentStoresLimit, long inputDelay, int minChars, int maxChars, int pageSize,
            int maxListDistance, int maxMapDistance) {
        this.recentLocalitiesDisplayLimit = recentLocalitiesDisplayLimit;
        this.localitiesSuggestionLimit = localitiesSuggestionLimit;
        this.storeSearchLimit = storeSearchLimit;
        this.storeDisplayLimit = storeDisplayLimit;
        this.recentStoresLimit = recentStoresLimit;
        this.inputDelay = inputDelay;
        this.minChars = minChars;
        this.maxChars = maxChars;
        this.pageSize = pageSize;
        this.maxListDistance = maxListDistance;
        this.maxMapDistance = maxMapDistance;
    }

    /** How many recent store searches are kept. */
    public final int getMaxHistoryItems() {
        // Returns recentStoresLimit as is; the class has no separate history field.
        return this.recentStoresLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreSearch2)) {
            return false;
        }
        // Checks stop at the first differing field, in constructor order. The last field,
        // maxMapDistance, decides the result directly.
        StoreSearch2 storeSearch = (StoreSearch2) obj;
        if (this.recentLocalitiesDisplayLimit != storeSearch.recentLocalitiesDisplayLimit) {
            return false;
        }
        if (this.localitiesSuggestionLimit != storeSearch.localitiesSuggestionLimit) {
            return false;
        }
        if (this.storeSearchLimit != storeSearch.storeSearchLimit) {
            return false;
        }
        if (this.storeDisplayLimit != storeSearch.storeDisplayLimit) {
            return false;
        }
        if (this.recentStoresLimit != storeSearch.recentStoresLimit) {
            return false;
        }
        if (this.inputDelay != storeSearch.inputDelay) {
            return false;
        }
        if (this.minChars != storeSearch.minChars) {
            return false;
        }
        if (this.maxChars != storeSearch.maxChars) {
            return false;
        }
        if (this.pageSize != storeSearch.pageSize) {
            return false;
        }
        if (this.maxListDistance != storeSearch.maxListDistance) {
            return false;
        }
        return this.maxMapDistance == storeSearch.maxMapDistance;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out. recentLocalitiesDisplayLimit times 31 is the seed. Each later
        // int goes with the running value and 31 to a0_2.c, and inputDelay goes to
        // HashCombiner.combineLong in its slot. maxMapDistance is added last as its own value,
        // since Integer.hashCode(n) is n, with no further multiply.
        return Integer.hashCode(this.maxMapDistance) + a0_2.c(this.maxListDistance, a0_2.c(this.pageSize, a0_2.c(this.maxChars, a0_2.c(this.minChars, HashCombiner.combineLong(this.inputDelay, a0_2.c(this.recentStoresLimit, a0_2.c(this.storeDisplayLimit, a0_2.c(this.storeSearchLimit, a0_2.c(this.localitiesSuggestionLimit, Integer.hashCode(this.recentLocalitiesDisplayLimit) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        // The label reads StoreSearch, not StoreSearch2.
        str.append("StoreSearch(recentLocalitiesDisplayLimit=");
        str.append(this.recentLocalitiesDisplayLimit);
        str.append(", localitiesSuggestionLimit=");
        str.append(this.localitiesSuggestionLimit);
        str.append(", storeSearchLimit=");
        str.append(this.storeSearchLimit);
        str.append(", storeDisplayLimit=");
        str.append(this.storeDisplayLimit);
        str.append(", recentStoresLimit=");
        str.append(this.recentStoresLimit);
        str.append(", inputDelay=");
        str.append(this.inputDelay);
        str.append(", minChars=");
        str.append(this.minChars);
        str.append(", maxChars=");
        str.append(this.maxChars);
        str.append(", pageSize=");
        str.append(this.pageSize);
        str.append(", maxListDistance=");
        str.append(this.maxListDistance);
        // maxMapDistance and the closing parenthesis go to MessageFormatter.appendInt instead of
        // being appended here.
        str.append(", maxMapDistance=");

        return MessageFormatter.appendInt(str, this.maxMapDistance, ")");
    }
}
