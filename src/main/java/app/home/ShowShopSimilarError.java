/*
 * Home event pairing a product with an int index; equality, hashing and text all use both fields.
 */
package app.home;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Home event with two fields: Product + index.
 */
public final class ShowShopSimilarError extends HomeEvent {
    public final Product product;
    public final int index;

    static {
        // Accessing Product.Companion forces Product to be initialised along with this class; the
        // local value is discarded.
        ProductSerializer companion = Product.Companion;
    }

    public ShowShopSimilarError(Product product, int index) {
        super();
        z0_2.r("product", product);
        this.product = product;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowShopSimilarError)) return false;
        ShowShopSimilarError that = (ShowShopSimilarError) other;
        if (!z0_2.g(product, that.product)) return false;
        if (index != that.index) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode gives the index unchanged, so a product hash of 7 and an index of 2
        // return 7 × 31 + 2 = 219.
        int r = product.hashCode() * 31;
        int b = Integer.hashCode(index);
        return r + b;
    }

    @Override
    public String toString() {
        return "ShowShopSimilarError(product=" + product + ", index=" + index + ")";
    }
}
