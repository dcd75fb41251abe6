/*
 * Holds a generic shopping-list product as an immutable value made of an int primaryId, a name and
 * a List of locations. Because every field is final, withPrimaryId derives a variant by building a
 * new instance. equals, hashCode and toString all cover the same three fields.
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import java.util.List;

public final class ShoppingListGenericProductEntity {
    public final int primaryId;
    public final String name;
    public final List locations;

    public ShoppingListGenericProductEntity(int primaryId, String name, List locations) {
        // Only name and locations go through z0_2.r, because primaryId is a primitive int.
        z0_2.r("name", name);
        z0_2.r("locations", locations);
        this.primaryId = primaryId;
        this.name = name;
        this.locations = locations;
    }

    /**
     * Returns a new entity with the given primaryId and the source's name. It shares the very same
     * locations List reference, so later changes to that list show in both objects.
     */
    public static ShoppingListGenericProductEntity withPrimaryId(ShoppingListGenericProductEntity shoppingListGenericProductEntity, int primaryId) {
        String name = shoppingListGenericProductEntity.name;
        List locations = shoppingListGenericProductEntity.locations;
        z0_2.r("name", name);
        z0_2.r("locations", locations);
        return new ShoppingListGenericProductEntity(primaryId, name, locations);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListGenericProductEntity)) {
            return false;
        }
        ShoppingListGenericProductEntity shoppingListGenericProductEntity = (ShoppingListGenericProductEntity) obj;
        // primaryId is compared directly as an int before name and locations go through z0_2.g,
        // and the first mismatch returns false.
        if (primaryId != shoppingListGenericProductEntity.primaryId) {
            return false;
        }
        if (!z0_2.g(name, shoppingListGenericProductEntity.name)) {
            return false;
        }
        if (!z0_2.g(locations, shoppingListGenericProductEntity.locations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // primaryId's hash times 31 and name are passed to HashUtils.addHashCode, and then
        // locations.hashCode() is added without a further multiply.
        return locations.hashCode() + HashUtils.addHashCode(name, Integer.hashCode(primaryId) * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtils.appendClosing(new StringBuilder("ShoppingListGenericProductEntity(primaryId=").append(primaryId).append(", name=")
                .append(name).append(", locations="), locations, ")");
    }
}
