/*
 * Value holding the result count for the list header; equality, hashing and text form all come
 * from that single int.
 */
package app.listing.adapter;

import app.ui.lambda.MessageFormatter;

public final class ProductListHeaderContent {

    public final int resultCount;

    public ProductListHeaderContent(int resultCount) {
        this.resultCount = resultCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProductListHeaderContent) && this.resultCount == ((ProductListHeaderContent) obj).resultCount;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 42 hashes to 42.
        return Integer.hashCode(this.resultCount);
    }

    public final String toString() {
        return MessageFormatter.appendAndBuild(new StringBuilder("ProductListHeaderContent(resultCount="), this.resultCount, ")");
    }
}
