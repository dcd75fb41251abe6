package app.entities;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Row for one shopping list item. itemKind is derived once in the constructor and never set
 * directly.
 */
public final class ShoppingListProductData {
    public final String brand;
    public final boolean available;
    public final String description;
    public final String status;
    public final long primaryId;
    public final int itemKind;
    public final long shoppingListId;
    public final String productIdOrName;
    public final String type;
    public final String imageUrl;
    public final Integer quantityLimit;

    public ShoppingListProductData(long primaryId, long shoppingListId, String productIdOrName, String type, String status, int state, String brand, String imageUrl, String description, boolean available, Integer quantityLimit) {
        a0_2.u("productIdOrName", productIdOrName, "type", type, "status", status);
        this.primaryId = primaryId;
        this.shoppingListId = shoppingListId;
        this.productIdOrName = productIdOrName;
        this.type = type;
        this.imageUrl = imageUrl;
        this.quantityLimit = quantityLimit;
        this.brand = brand;
        this.description = description;
        this.available = available;
        this.status = status;
        // A non-zero kind becomes 1 for generic items
        this.itemKind = state != 0 ? z0_2.g(type, "GENERIC") ? 1 : state : 0;
    }

    // Bits of mask select the default value for the optional arguments
    public ShoppingListProductData(long shoppingListId, String productIdOrName, String type, String status, int state, String brand, String description, boolean available, Integer quantityLimit, int mask) {
        // primaryId is always 0 and imageUrl always null here, whatever the mask. Only bits 64
        // (brand), 256 (description), 512 (available becomes false) and 1024 (quantityLimit) are
        // read. For example, mask 320 (64 | 256) drops both brand and description.
        this(0L, shoppingListId, productIdOrName, type, status, state, (mask & 64) != 0 ? null : brand, (String) null, (mask & 256) != 0 ? null : description, (mask & 512) != 0 ? false : available, (mask & 1024) != 0 ? null : quantityLimit);
    }

    // Bits of mask select which values are taken from the given item
    public static ShoppingListProductData copy$default(ShoppingListProductData shoppingListProductData, long newShoppingListId, String newProductIdOrName, String newType, String newStatus, int newState, String newBrand, String newImageUrl, String newDescription, boolean newAvailable, Integer newQuantityLimit, int mask) {
        // There is no replacement id argument, so clearing bit 1 resets the copy's id to 0 rather
        // than to a new value.
        long primaryId = (mask & 1) != 0 ? shoppingListProductData.primaryId : 0L;
        long shoppingListId = (mask & 2) != 0 ? shoppingListProductData.shoppingListId : newShoppingListId;
        String productIdOrName = (mask & 4) != 0 ? shoppingListProductData.productIdOrName : newProductIdOrName;
        String type = (mask & 8) != 0 ? shoppingListProductData.type : newType;
        String status = (mask & 16) != 0 ? shoppingListProductData.status : newStatus;
        // Bit 32 takes the already derived itemKind, not the state first passed in, so a kind that
        // was reduced to 1 stays 1.
        int state = (mask & 32) != 0 ? shoppingListProductData.itemKind : newState;
        String brand = (mask & 64) != 0 ? shoppingListProductData.brand : newBrand;
        String imageUrl = (mask & 128) != 0 ? shoppingListProductData.imageUrl : newImageUrl;
        String description = (mask & 256) != 0 ? shoppingListProductData.description : newDescription;
        boolean available = (mask & 512) != 0 ? shoppingListProductData.available : newAvailable;
        Integer quantityLimit = (mask & 1024) != 0 ? shoppingListProductData.quantityLimit : newQuantityLimit;
        z0_2.r("productIdOrName", productIdOrName);
        z0_2.r("type", type);
        z0_2.r("status", status);
        // The kind is derived again here, so a state of 0 still yields 0. For example, mask 3
        // keeps primaryId and shoppingListId and takes everything else from the arguments.
        return new ShoppingListProductData(primaryId, shoppingListId, productIdOrName, type, status, state == 0 ? 0 : z0_2.g(shoppingListProductData.type, "GENERIC") ? 1 : state, brand, imageUrl, description, available, quantityLimit);
    }

    public final long getPrimaryId() {
        return primaryId;
    }

    public final int getItemKind() {
        return itemKind;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getStatus() {
        return status;
    }

    public final String getDescription() {
        return description;
    }
}
