/*
 * ErrorDialogConfig variant with the same product-and-index shape and hashing as NoSimilarItems.
 * Because it is a different type, the instanceof check keeps instances of the two classes from
 * ever being equal.
 */
package app.shop;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductError extends ErrorDialogConfig {
    public final int index;
    public final Product product;

    public ProductError(Product product, int i) {
        z0_2.r("product", product);
        this.product = product;
        this.index = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductError)) {
            return false;
        }
        ProductError productError = (ProductError) obj;
        if (!z0_2.g(this.product, productError.product) || this.index != productError.index) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, product hash 7 and index 3 give 7 * 31 + 3 = 220.
        return Integer.hashCode(this.index) + (this.product.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed prefix is Error rather than the class name.
        return "Error(product=" + this.product + ", index=" + this.index + ")";
    }
}
