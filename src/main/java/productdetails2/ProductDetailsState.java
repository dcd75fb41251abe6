/*
 * Value type for a loaded product-detail state, and a subclass of ProductDetailsUiState. It holds
 * an optional product, its item config, a tablet flag and the shop-similar load status. equals,
 * hashCode and toString are each built from all four fields.
 */
package productdetails2;

import app.loading.LoadState;
import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;
import product.item.ProductItemSource;

public final class ProductDetailsState extends ProductDetailsUiState {

    /**
     * May be null. hashCode counts a null product as 0.
     */
    public final Product product;

    public final ProductItemSource productConfig;

    public final boolean isTablet;

    public final LoadState shopSimilarActionStatus;

    public ProductDetailsState(
            final Product product,
            final ProductItemSource productConfig,
            final boolean isTablet,
            final LoadState shopSimilarActionStatus) {
        z0_2.r("productConfig", productConfig);
        z0_2.r("shopSimilarActionStatus", shopSimilarActionStatus);
        this.product = product;
        this.productConfig = productConfig;
        this.isTablet = isTablet;
        this.shopSimilarActionStatus = shopSimilarActionStatus;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsState)) {
            return false;
        }
        final ProductDetailsState that = (ProductDetailsState) other;
        final Product product = this.product;
        if (!z0_2.g(product, that.product)) {
            return false;
        }
        if (!z0_2.g(this.productConfig, that.productConfig)) {
            return false;
        }
        if (this.isTablet != that.isTablet) {
            return false;
        }
        // Compared by identity: LoadState is an enum, so each value is a single constant.
        return this.shopSimilarActionStatus == that.shopSimilarActionStatus;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, wrapping on int overflow. Example: a null
        // product, productConfig hash 2, tablet true and status hash 5 give ((0*31+2)*31+1)*31+5 =
        // 1958.
        int hashCode =
                ((this.product == null ? 0 : this.product.hashCode()) * 31 + this.productConfig.hashCode()) * 31
                        + (this.isTablet ? 1 : 0);
        return hashCode * 31 + this.shopSimilarActionStatus.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled "Success", not with the class name.
        return "Success(product="
                + this.product
                + ", productConfig="
                + this.productConfig
                + ", isTablet="
                + this.isTablet
                + ", shopSimilarActionStatus="
                + this.shopSimilarActionStatus
                + ")";
    }
}
