package app.product2;

import com.google.android.play.core.assetpacks.a0_2;

import app.ui.lambda.MessageFormatter;

/**
 * An immutable triple of ints, an index, a result count and a page limit, with equality, hashing
 * and text form covering all three fields.
 */
public final class ProductMetadata {

    public final int normalisedIndex;

    public final int numberOfResults;

    public final int pageLimit;

    public ProductMetadata(int normalisedIndex, int numberOfResults, int pageLimit) {
        this.normalisedIndex = normalisedIndex;
        this.numberOfResults = numberOfResults;
        this.pageLimit = pageLimit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductMetadata)) {
            return false;
        }
        ProductMetadata productMetadata = (ProductMetadata) obj;
        // All three ints must match; there is no tolerance and no field is ignored.
        return this.normalisedIndex == productMetadata.normalisedIndex && this.numberOfResults == productMetadata.numberOfResults && this.pageLimit == productMetadata.pageLimit;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so normalisedIndex is multiplied by 31 and
        // folded with numberOfResults through a0_2.c, and pageLimit is added last without a
        // multiply.
        return Integer.hashCode(this.pageLimit) + a0_2.c(this.numberOfResults, Integer.hashCode(this.normalisedIndex) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductMetadata(normalisedIndex=");
        sb.append(this.normalisedIndex);
        sb.append(", numberOfResults=");
        sb.append(this.numberOfResults);
        sb.append(", pageLimit=");
        return MessageFormatter.appendAndClose(sb, this.pageLimit, ")");
    }
}
