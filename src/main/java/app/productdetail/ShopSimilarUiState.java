/*
 * A value pairing the missing product with the list of delegate items for its similar products;
 * equality and hash code cover both fields.
 */
package app.productdetail;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class ShopSimilarUiState {

    public final Product missingProduct;

    public final List similarProductDelegates;

    public ShopSimilarUiState(Product product, List list) {
        z0_2.r("missingProduct", product);
        this.missingProduct = product;
        // Only the product is checked here, but hashCode and equals also read this list.
        this.similarProductDelegates = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopSimilarUiState)) {
            return false;
        }
        ShopSimilarUiState shopSimilarUiState = (ShopSimilarUiState) obj;
        return z0_2.g(this.missingProduct, shopSimilarUiState.missingProduct) && z0_2.g(this.similarProductDelegates, shopSimilarUiState.similarProductDelegates);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the product hash plus the list hash, so hashes 2 and 5 give 67.
        return this.similarProductDelegates.hashCode() + (this.missingProduct.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form starts with "UIState(" rather than the class name.
        return "UIState(missingProduct=" + this.missingProduct + ", similarProductDelegates=" + this.similarProductDelegates + ")";
    }
}
