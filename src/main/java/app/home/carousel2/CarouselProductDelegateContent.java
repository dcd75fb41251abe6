/*
 * Value for one product shown in a home carousel: the product, the layout item it belongs to, its
 * index, the carousel's item count and an optional status, with equality, hashing and text built
 * from all five fields.
 */
package app.home.carousel2;

import com.dorredor.android.core_models.home.LayoutItem;
import com.dorredor.android.core_models.product.Product;
import app.product2.ProductItemStatus;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class CarouselProductDelegateContent {
    public final LayoutItem layoutItem;
    public final ProductItemStatus productItemStatus;
    public final int totalCount;
    public final Product product;
    public final int index;

    public CarouselProductDelegateContent(Product product, LayoutItem layoutItem, int index, int totalCount, ProductItemStatus productItemStatus) {
        z0_2.r("product", product);
        z0_2.r("layoutItem", layoutItem);
        this.product = product;
        this.layoutItem = layoutItem;
        this.index = index;
        this.totalCount = totalCount;
        // productItemStatus is stored even when null, and hashCode then treats it
        // as zero.
        this.productItemStatus = productItemStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselProductDelegateContent)) {
            return false;
        }
        CarouselProductDelegateContent obj2 = (CarouselProductDelegateContent) obj;
        // index and totalCount are compared with ==, so the same product at a different position
        // or in a carousel of a different size is never equal.
        return z0_2.g(product, (Object) obj2.product)
                && z0_2.g(layoutItem, (Object) obj2.layoutItem)
                && index == obj2.index
                && totalCount == obj2.totalCount
                && z0_2.g(productItemStatus, (Object) obj2.productItemStatus);
    }

    @Override
    public int hashCode() {
        // product and layoutItem are mixed first as layoutItem plus 31 times product, then
        // multiplied by 31, folded with index and then with totalCount, and the status hash is
        // added last; for product hash 2 and layoutItem hash 5 the starting value is (5 + 62) × 31
        // = 2077.
        return (productItemStatus == null ? 0 : productItemStatus.hashCode()) + a0_2.c(
                totalCount,
                a0_2.c(
                        index,
                        (layoutItem.hashCode() + (product.hashCode() * 31)) * 31,
                31),
        31);
    }

    @Override
    public String toString() {
        return "CarouselProductDelegateContent(product=" + product + ", layoutItem=" + layoutItem + ", index=" + index + ", totalCount=" + totalCount + ", productItemStatus=" + productItemStatus + ")";
    }
}
