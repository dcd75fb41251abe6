/*
 * Pairs one Product with its ProductMetadata as an immutable value, with equality and hashing over
 * both.
 */
package app.product2;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductMetadataWrapper {

    public final Product product;

    public final ProductMetadata metadata;

    public ProductMetadataWrapper(Product product, ProductMetadata productMetadata) {
        this.product = product;
        this.metadata = productMetadata;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductMetadataWrapper)) {
            return false;
        }
        ProductMetadataWrapper productMetadataWrapper = (ProductMetadataWrapper) obj;
        return z0_2.g(this.product, productMetadataWrapper.product) && z0_2.g(this.metadata, productMetadataWrapper.metadata);
    }

    public final int hashCode() {
        // Computed as product * 31 + metadata. Neither field is checked for null, so a wrapper
        // built with a null product or metadata throws NullPointerException here.
        return this.metadata.hashCode() + (this.product.hashCode() * 31);
    }

    public final String toString() {
        return "ProductMetadataWrapper(product=" + this.product + ", metadata=" + this.metadata + ")";
    }
}
