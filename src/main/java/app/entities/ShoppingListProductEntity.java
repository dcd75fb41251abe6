/*
 * Immutable value for a specific product on a shopping list. It holds identifiers, brand, name, an
 * optional description, images, locations, limits, pricing, size, availability and restrictions.
 * The full constructor passes productId, brand, name, locations and size to z0_2.r and stores the
 * other seven fields as given. copy$default and the mask constructor both pick values by bit flags
 * and then end in the full constructor, so every instance is built through it. equals and hashCode
 * walk all twelve fields in the same declared order.
 */
package app.entities;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import util.HashUtils;

import java.util.List;

public final class ShoppingListProductEntity {
    public final int primaryId;
    public final String productId;
    public final String brand;
    public final String name;
    public final String description;
    public final List imageIds;
    public final List locations;
    public final PurchaseLimitsEntity purchaseLimits;
    public final ProductPricingEntity pricing;
    public final String size;
    public final String availability;
    public final String restrictions;

    public ShoppingListProductEntity(int primaryId, String productId, String brand, String name, String description, List imageIds, List locations, PurchaseLimitsEntity purchaseLimits, ProductPricingEntity pricing, String size, String availability, String restrictions) {
        z0_2.r("productId", productId);
        z0_2.r("brand", brand);
        z0_2.r("name", name);
        z0_2.r("locations", locations);
        z0_2.r("size", size);
        this.primaryId = primaryId;
        this.productId = productId;
        this.brand = brand;
        this.name = name;
        this.description = description;
        this.imageIds = imageIds;
        this.locations = locations;
        this.purchaseLimits = purchaseLimits;
        this.pricing = pricing;
        this.size = size;
        this.availability = availability;
        this.restrictions = restrictions;
    }

    // Bits of mask select which values are taken from the given product
    public static ShoppingListProductEntity copy$default(ShoppingListProductEntity shoppingListProductEntity, int newPrimaryId, String newProductId, String newBrand, String newName, List newImageIds, String newSize, String newRestrictions, int mask) {
        // A set bit keeps one field from the source: 1 primaryId, 2 productId, 4 brand, 8 name, 16
        // description, 32 imageIds, 64 locations, 128 purchaseLimits, 256 pricing, 512 size, 1024
        // availability, 2048 restrictions. A clear bit takes the matching argument instead. For
        // example, mask 4094 keeps everything but primaryId, which comes from newPrimaryId.
        int primaryId = (mask & 1) != 0 ? shoppingListProductEntity.primaryId : newPrimaryId;
        String productId = (mask & 2) != 0 ? shoppingListProductEntity.productId : newProductId;
        String brand = (mask & 4) != 0 ? shoppingListProductEntity.brand : newBrand;
        String name = (mask & 8) != 0 ? shoppingListProductEntity.name : newName;
        // description, locations, purchaseLimits, pricing and availability have no new argument,
        // so a clear bit for any of them yields null instead of a caller value.
        String description = (mask & 16) != 0 ? shoppingListProductEntity.description : null;
        List imageIds = (mask & 32) != 0 ? shoppingListProductEntity.imageIds : newImageIds;
        List locations = (mask & 64) != 0 ? shoppingListProductEntity.locations : null;
        PurchaseLimitsEntity purchaseLimits = (mask & 128) != 0 ? shoppingListProductEntity.purchaseLimits : null;
        ProductPricingEntity pricing = (mask & 256) != 0 ? shoppingListProductEntity.pricing : null;
        String size = (mask & 512) != 0 ? shoppingListProductEntity.size : newSize;
        String availability = (mask & 1024) != 0 ? shoppingListProductEntity.availability : null;
        String restrictions = (mask & 2048) != 0 ? shoppingListProductEntity.restrictions : newRestrictions;
        // These calls repeat the constructor's z0_2.r calls on the values chosen above.
        z0_2.r("productId", productId);
        z0_2.r("brand", brand);
        z0_2.r("name", name);
        z0_2.r("locations", locations);
        z0_2.r("size", size);
        return new ShoppingListProductEntity(primaryId, productId, brand, name, description, imageIds, locations, purchaseLimits, pricing, size, availability, restrictions);
    }

    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListProductEntity)) {
            return false;
        }
        ShoppingListProductEntity shoppingListProductEntity = (ShoppingListProductEntity) obj;
        // primaryId is compared as an int first, then each remaining field goes through z0_2.g in
        // declared order, stopping at the first mismatch.
        if (primaryId != shoppingListProductEntity.primaryId) {
            return false;
        }
        if (!z0_2.g(productId, shoppingListProductEntity.productId)) {
            return false;
        }
        if (!z0_2.g(brand, shoppingListProductEntity.brand)) {
            return false;
        }
        if (!z0_2.g(name, shoppingListProductEntity.name)) {
            return false;
        }
        if (!z0_2.g(description, shoppingListProductEntity.description)) {
            return false;
        }
        if (!z0_2.g(imageIds, shoppingListProductEntity.imageIds)) {
            return false;
        }
        if (!z0_2.g(locations, shoppingListProductEntity.locations)) {
            return false;
        }
        if (!z0_2.g(purchaseLimits, shoppingListProductEntity.purchaseLimits)) {
            return false;
        }
        if (!z0_2.g(pricing, shoppingListProductEntity.pricing)) {
            return false;
        }
        if (!z0_2.g(size, shoppingListProductEntity.size)) {
            return false;
        }
        if (!z0_2.g(availability, shoppingListProductEntity.availability)) {
            return false;
        }
        if (!z0_2.g(restrictions, shoppingListProductEntity.restrictions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash step by step with 31 as the multiplier, starting from primaryId's hash
        // times 31. productId, brand, name and size go through HashUtils.addHashCode and locations
        // through a0_2.g, while each nullable field adds its own hash or 0 before the next
        // multiply. All twelve fields that equals compares are included, so a change to any of
        // them can change the hash.
        int productIdHash = HashUtils.addHashCode(productId, Integer.hashCode(primaryId) * 31, 31);
        String brandValue = brand;
        int brandHash = HashUtils.addHashCode(brandValue, productIdHash, 31);
        String nameValue = name;
        int nameHash = HashUtils.addHashCode(nameValue, brandHash, 31);
        String descriptionValue = description;
        int descriptionHash = (nameHash + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        List list = imageIds;
        int locationsHash = a0_2.g(locations, (descriptionHash + (list == null ? 0 : list.hashCode())) * 31, 31);
        PurchaseLimitsEntity purchaseLimitsEntity = purchaseLimits;
        int limitsHash = (locationsHash + (purchaseLimitsEntity == null ? 0 : purchaseLimitsEntity.hashCode())) * 31;
        ProductPricingEntity productPricingEntity = pricing;
        int pricingHash = (limitsHash + (productPricingEntity == null ? 0 : productPricingEntity.hashCode())) * 31;
        int sizeHash = HashUtils.addHashCode(size, pricingHash, 31);
        String availabilityValue = availability;
        int availabilityHash = (sizeHash + (availabilityValue == null ? 0 : availabilityValue.hashCode())) * 31;
        String restrictionsValue = restrictions;
        return availabilityHash + (restrictionsValue != null ? restrictionsValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field by name in declared order. The last value and the closing parenthesis
        // are appended through ViewHelpers.appendTwo, whose result is the returned String.
        StringBuilder sb = new StringBuilder("ShoppingListProductEntity(primaryId=");
        sb.append(primaryId);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", brand=");
        sb.append(brand);
        sb.append(", name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", imageIds=");
        sb.append(imageIds);
        sb.append(", locations=");
        sb.append(locations);
        sb.append(", purchaseLimits=");
        sb.append(purchaseLimits);
        sb.append(", pricing=");
        sb.append(pricing);
        sb.append(", size=");
        sb.append(size);
        sb.append(", availability=");
        sb.append(availability);
        sb.append(", restrictions=");
        return ViewHelpers.appendTwo(sb, restrictions, ")");
    }

    // Bits of mask select the default value for the optional arguments
    public ShoppingListProductEntity(String productId, String brand, String name, String description, List imageIds, List locations, PurchaseLimitsEntity purchaseLimits, ProductPricingEntity pricing, String size, String availability, String restriction, int mask) {
        // primaryId is always 0 here, and unlike copy$default a set bit means the default, not
        // keep. Bits 16 description, 32 imageIds, 128 purchaseLimits, 256 pricing, 1024
        // availability and 2048 restriction replace that argument with null. productId, brand,
        // name, locations and size are always taken as given. For example, mask 3072 (1024 | 2048)
        // drops availability and restriction and keeps the rest.
        this(0, productId, brand, name, (mask & 16) != 0 ? null : description, (mask & 32) != 0 ? null : imageIds, locations, (mask & 128) != 0 ? null : purchaseLimits, (mask & 256) != 0 ? null : pricing, size, (mask & 1024) != 0 ? null : availability, (mask & 2048) != 0 ? null : restriction);
    }
}
