/*
 * An immutable product row: id, checked flag, name, quantity, optional unit size and image URL,
 * and a PriceState such as AvailablePrice or UnavailablePrice. It implements ProductItem's three
 * getters, and withPriceState derives a changed copy. equals, hashCode and toString cover all
 * seven fields in the same order, starting with id and isChecked.
 */
package app.shoppinglist5;

public final class Product2 implements ProductItem {
    public final long id;
    public final String productName;
    public final int qty;
    public final String unitSize;
    public final String imageUrl;
    public final PriceState priceState;
    public final boolean isChecked;


    /**
     * The parameters put isChecked second, unlike the field order; PreviewData passes it right
     * after the id.
     */
    public Product2(long id, boolean isChecked, String productName, int qty, String unitSize, String imageUrl, PriceState priceState) {
        com.google.android.play.core.oblanex.z0_2.r("productName", productName);
        this.id = id;
        this.isChecked = isChecked;
        this.productName = productName;
        this.qty = qty;
        this.unitSize = unitSize;
        this.imageUrl = imageUrl;
        this.priceState = priceState;
    }

    /**
     * Returns a new instance equal in every field except priceState and leaves the original
     * untouched; the parameter type limits this to switching a product to an UnavailablePrice.
     */
    public static Product2 withPriceState(Product2 product, UnavailablePrice priceState) {
        return new Product2(product.id, product.isChecked, product.productName, product.qty, product.unitSize, product.imageUrl, priceState);
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public int getQty() {
        return qty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product2)) {
            return false;
        }
        Product2 product = (Product2) obj;
        if (this.id != product.id) {
            return false;
        }
        if (this.isChecked != product.isChecked) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.productName, product.productName)) {
            return false;
        }
        if (this.qty != product.qty) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.unitSize, product.unitSize)) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.imageUrl, product.imageUrl)) {
            return false;
        }
        return com.google.android.play.core.oblanex.z0_2.g(this.priceState, product.priceState);
    }

    @Override
    public int hashCode() {
        // Example: id 1 and isChecked true give Long.hashCode(1) = 1, then 1 * 31 = 31, then (31 +
        // 1) * 31 = 992 before the name and quantity are folded in.
        int hashCode = Long.hashCode(this.id) * 31;
        int checkedHash = (hashCode + (this.isChecked ? 1 : 0)) * 31;

        int qtyHash = com.google.android.play.core.oblanex.a0_2.c(qty, j1.k0.a(this.productName, checkedHash, 31), 31);
        String unitSize = this.unitSize;
        // unitSize, imageUrl and priceState may be null, and each then counts as 0.
        int unitSizeHash = (qtyHash + (unitSize == null ? 0 : unitSize.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (unitSizeHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        PriceState priceState = this.priceState;
        return imageUrlHash + (priceState != null ? priceState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads Product, not the class name, so logs show Product(id=...).
        StringBuilder sb = new StringBuilder("Product(id=");
        sb.append(this.id);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", unitSize=");
        sb.append(this.unitSize);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", priceState=");
        sb.append(this.priceState);
        sb.append(")");
        return sb.toString();
    }
}
