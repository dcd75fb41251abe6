/*
 * Immutable snapshot of one product row: the product, its index and totalCount, its
 * ProductItemStatus, an optional page limit, the tobaccoHidden flag and the LoadState of the
 * shop-similar action. A six-argument constructor leaves pageLimit null. equals and hashCode both
 * cover all seven fields, so any single change makes two contents unequal.
 */
package app.listing.adapter;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.loading.LoadState;
import app.product2.ProductItemStatus;

public final class ProductDelegateItemContent {

    /**
     * hashCode calls product.hashCode() directly, so a null product makes hashing throw
     * NullPointerException.
     */
    public final Product product;

    public final int index;

    public final int totalCount;

    public final ProductItemStatus productItemStatus;

    /**
     * Nullable, and null when built through the six-argument constructor; hashCode treats null as
     * 0.
     */
    public final Integer pageLimit;

    public final boolean tobaccoHidden;

    public final LoadState shopSimilarActionStatus;

    public ProductDelegateItemContent(Product product, int index, int totalCount, ProductItemStatus productItemStatus, Integer pageLimit, boolean tobaccoHidden, LoadState shopSimilarActionStatus) {
        z0_2.r("product", product);
        z0_2.r("shopSimilarActionStatus", shopSimilarActionStatus);
        this.product = product;
        this.index = index;
        this.totalCount = totalCount;
        this.productItemStatus = productItemStatus;
        this.pageLimit = pageLimit;
        this.tobaccoHidden = tobaccoHidden;
        this.shopSimilarActionStatus = shopSimilarActionStatus;
    }

    /**
     * Same as the full constructor with pageLimit set to null.
     */
    public ProductDelegateItemContent(Product product, int index, int totalCount, ProductItemStatus productItemStatus, boolean tobaccoHidden, LoadState shopSimilarActionStatus) {
        this(product, index, totalCount, productItemStatus, null, tobaccoHidden, shopSimilarActionStatus);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDelegateItemContent)) {
            return false;
        }
        ProductDelegateItemContent productDelegateItemContent = (ProductDelegateItemContent) obj;
        // shopSimilarActionStatus is compared with ==, the other object fields through z0_2.g, and
        // the ints and the boolean directly. Two rows that differ only in index are therefore not
        // equal.
        return z0_2.g(this.product, productDelegateItemContent.product) && this.index == productDelegateItemContent.index && this.totalCount == productDelegateItemContent.totalCount && z0_2.g(this.productItemStatus, productDelegateItemContent.productItemStatus) && z0_2.g(this.pageLimit, productDelegateItemContent.pageLimit) && this.tobaccoHidden == productDelegateItemContent.tobaccoHidden && this.shopSimilarActionStatus == productDelegateItemContent.shopSimilarActionStatus;
    }

    /**
     * Folds fields in the same order equals compares them, using multiplier 31. tobaccoHidden adds
     * 1 or 0. A null productItemStatus hashes as 0.
     * Keep this in step with equals when adding a field.
     */
    public final int hashCode() {
        // Hashing starts from the product's hash, then index and totalCount enter in that order
        // through a0_2.c.
        int hash = a0_2.c(this.totalCount, a0_2.c(this.index, this.product.hashCode() * 31, 31), 31);
        int statusHash = ((this.productItemStatus == null ? 0 : this.productItemStatus.hashCode()) + hash) * 31;
        Integer num = this.pageLimit;
        // The result is shopSimilarActionStatus's hash plus ((tobaccoHidden ? 1 : 0) + (statusHash
        // + pageLimit hash) * 31) * 31. For example, statusHash 2, a null pageLimit and
        // tobaccoHidden true give (1 + 62) * 31 = 1953 before that hash is added. A null
        // shopSimilarActionStatus throws here.
        return this.shopSimilarActionStatus.hashCode() + (((this.tobaccoHidden ? 1 : 0) + ((statusHash + (num != null ? num.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        return "ProductDelegateItemContent(product=" + this.product + ", index=" + this.index + ", totalCount=" + this.totalCount + ", productItemStatus=" + this.productItemStatus + ", pageLimit=" + this.pageLimit + ", tobaccoHidden=" + this.tobaccoHidden + ", shopSimilarActionStatus=" + this.shopSimilarActionStatus + ")";
    }
}
