/*
 * An immutable search result holding a non-null product list, checked through z0_2.r, and a result
 * count, with equality, hashing and text form over both.
 */
package app.product2;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class SearchProductData {

    public final List products;

    public final int noOfResults;

    /**
     * The count comes first here but second in toString, so the argument order differs from the
     * printed field order.
     */
    public SearchProductData(int noOfResults, List products) {
        z0_2.r("products", products);
        this.products = products;
        this.noOfResults = noOfResults;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchProductData)) {
            return false;
        }
        SearchProductData searchProductData = (SearchProductData) obj;
        return z0_2.g(this.products, searchProductData.products) && this.noOfResults == searchProductData.noOfResults;
    }

    public final int hashCode() {
        // Computed as products * 31 + noOfResults. An empty list hashes to 1, so an empty result
        // with noOfResults 5 gives 1 * 31 + 5 = 36.
        return Integer.hashCode(this.noOfResults) + (this.products.hashCode() * 31);
    }

    public final String toString() {
        return "SearchProductData(products=" + this.products + ", noOfResults=" + this.noOfResults + ")";
    }
}
