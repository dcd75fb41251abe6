/*
 * Immutable value for one product row: its id, image, display text, the selected quantity, the cap
 * on that quantity and whether the product is available. equals, hashCode and toString all cover
 * the same six fields, so a new field must be added to all three to keep equal objects hashing
 * alike.
 */
package ui.pelvelor;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;
import app.screens.ViewHelpers;

public final class PelvelorProductUiModel {
    public final String description;
    public final String imageUri;
    public final boolean isAvailable;
    public final int maxQuantity;
    public final long productId;
    public final int quantity;

    public PelvelorProductUiModel(long productId, String imageUri, String description, int quantity, int maxQuantity, boolean isAvailable) {
        // imageUri and description are passed to z0_2.r with their parameter names before any
        // field is assigned; the other arguments are primitives.
        z0_2.r("imageUri", imageUri);
        z0_2.r("description", description);
        this.productId = productId;
        this.imageUri = imageUri;
        this.description = description;
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelvelorProductUiModel)) {
            return false;
        }
        PelvelorProductUiModel pelvelorProductUiModel = (PelvelorProductUiModel) obj;
        // The cheap productId comparison runs first, so rows for different products short-circuit
        // before any string comparison.
        return this.productId == pelvelorProductUiModel.productId && z0_2.g(this.imageUri, pelvelorProductUiModel.imageUri) && z0_2.g(this.description, pelvelorProductUiModel.description) && this.quantity == pelvelorProductUiModel.quantity && this.maxQuantity == pelvelorProductUiModel.maxQuantity && this.isAvailable == pelvelorProductUiModel.isAvailable;
    }

    @Override
    public int hashCode() {
        // Folds the fields from the inside out with multiplier 31: Long.hashCode(productId) times
        // 31, then imageUri, description, quantity and maxQuantity, and finally adds 1 when
        // available. For productId 5 the seed is 5 × 31 = 155.
        return a0_2.c(this.maxQuantity, a0_2.c(this.quantity, HashUtils.combineHash(this.description, HashUtils.combineHash(this.imageUri, Long.hashCode(this.productId) * 31, 31), 31), 31), 31) + (this.isAvailable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UIPelvelorProduct(id=");
        sb.append(this.productId);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", qty=");
        sb.append(this.quantity);
        sb.append(", maxQty=");
        sb.append(this.maxQuantity);
        sb.append(", isAvailable=");
        // The labels differ from the field names: UIPelvelorProduct, id, qty and maxQty.
        return ViewHelpers.appendBoolAndString(sb, this.isAvailable, ")");
    }
}
