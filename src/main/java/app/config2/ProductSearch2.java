/*
 * Holds the product-search settings: a history limit, character bounds, page size and an input
 * delay stored as a long. equals, hashCode and toString read the five fields in one order: history
 * limit, input delay, min, max, page size. That order differs from both the declaration order and
 * the constructor order.
 */
package app.config2;

import com.google.android.play.core.assetpacks.a0_2;
import app.ui.compose4.HashCombiner;

public final class ProductSearch2 {
    public final int historyLimit;
    public final long inputDelay;
    public final int maxChars;
    public final int minChars;
    public final int pageSize;

    /**
     * Arguments run history limit, min chars, max chars, page size, and then input delay last. The
     * four int arguments share a type, so a swapped pair compiles without error.
     */
    public ProductSearch2(int searchHistoryLimit, int minChars, int maxChars, int pageSize, long inputDelay) {
        this.historyLimit = searchHistoryLimit;
        this.inputDelay = inputDelay;
        this.minChars = minChars;
        this.maxChars = maxChars;
        this.pageSize = pageSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ProductSearch2)) {
            return false;
        }

        ProductSearch2 productSearch = (ProductSearch2) other;
        if (this.historyLimit != productSearch.historyLimit) {
            return false;
        }
        if (this.inputDelay != productSearch.inputDelay) {
            return false;
        }
        if (this.minChars != productSearch.minChars) {
            return false;
        }
        if (this.maxChars != productSearch.maxChars) {
            return false;
        }
        if (this.pageSize != productSearch.pageSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the history limit times 31. The delay goes to HashCombiner.combineLong and
        // the two char bounds go to a0_2.c, each with 31. The page size is then added as is, since
        // Integer.hashCode(n) is n, with no final multiply.
        int hashCode = Integer.hashCode(this.historyLimit);

        int hashCode2 = hashCode * 31;
        int hashCode3 = HashCombiner.combineLong(this.inputDelay, hashCode2, 31);
        int hashCode4 = a0_2.c(this.minChars, hashCode3, 31);
        int hashCode5 = a0_2.c(this.maxChars, hashCode4, 31);
        int hashCode6 = Integer.hashCode(this.pageSize) + hashCode5;

        return hashCode6;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("ProductSearch(historyLimit=");
        str.append(this.historyLimit);
        str.append(", inputDelay=");
        str.append(this.inputDelay);
        str.append(", minChars=");
        str.append(this.minChars);
        str.append(", maxChars=");
        str.append(this.maxChars);
        str.append(", pageSize=");
        str.append(this.pageSize);
        str.append(')');

        String str2 = str.toString();

        return str2;
    }
}
