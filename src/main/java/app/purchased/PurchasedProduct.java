/*
 * Value object for a purchased product, made of an id, a quantity, a title, an optional image URL
 * and a set of restrictions. equals, hashCode and toString all cover these five fields.
 */
package app.purchased;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import helpers.HashUtils;

import java.util.Set;

public final class PurchasedProduct {
    public final String imageUrl;
    public final long productId;
    public final int quantity;
    public final Set restrictions;
    public final String title;

    /**
     * title is passed to z0_2.r along with its name, while imageUrl may be null, as equals and
     * hashCode both allow.
     */
    public PurchasedProduct(long j, int i, String str, String str2, Set set) {
        z0_2.r("title", str);
        this.productId = j;
        this.quantity = i;
        this.title = str;
        this.imageUrl = str2;
        this.restrictions = set;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasedProduct)) {
            return false;
        }
        PurchasedProduct purchasedProduct = (PurchasedProduct) obj;
        // Unequal as soon as any one of the five fields differs; the two primitives are compared
        // with != and the object fields go through z0_2.g.
        if (this.productId != purchasedProduct.productId || this.quantity != purchasedProduct.quantity || !z0_2.g(this.title, purchasedProduct.title) || !z0_2.g(this.imageUrl, purchasedProduct.imageUrl) || !z0_2.g(this.restrictions, purchasedProduct.restrictions)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from Long.hashCode(productId) * 31 and is passed through helpers
        // together with quantity and title. The next line adds imageUrl's hash (0 when null),
        // multiplies by 31 and adds the restrictions hash last.
        int combineString = HashUtils.combineString(this.title, a0_2.c(this.quantity, Long.hashCode(this.productId) * 31, 31), 31);
        String str = this.imageUrl;
        return this.restrictions.hashCode() + ((combineString + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels id and qty differ from the field names productId and quantity.
        return "PurchasedProduct(id=" + this.productId + ", qty=" + this.quantity + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", restrictions=" + this.restrictions + ")";
    }
}
