/*
 * ErrorDialogConfig variant pairing a Product with an int index; two instances are equal only when
 * both the product and the index match.
 */
package app.shop;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

public final class NoSimilarItems extends ErrorDialogConfig {
    public final int index;
    public final Product product;

    /**
     * product is passed to z0_2.r along with its name, while index is stored as given, with no
     * range check.
     */
    public NoSimilarItems(Product product, int i) {
        z0_2.r("product", product);
        this.product = product;
        this.index = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoSimilarItems)) {
            return false;
        }
        NoSimilarItems noSimilarItems = (NoSimilarItems) obj;
        if (!z0_2.g(this.product, noSimilarItems.product) || this.index != noSimilarItems.index) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the product hash times 31 plus the index; for example, product hash 10 and
        // index 2 give 10 * 31 + 2 = 312.
        return Integer.hashCode(this.index) + (this.product.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NoSimilarItems(product=" + this.product + ", index=" + this.index + ")";
    }
}
