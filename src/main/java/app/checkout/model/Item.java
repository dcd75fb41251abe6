/*
 * Immutable checkout line item holding an id, name, quantity, optional cost label, BigDecimal
 * cost, optional icon URL, nullable tax and promotion flags, a restrictions list and an ItemType.
 * The constructor passes name, cost and type through z0_2.r and stores every argument unchanged.
 * equals compares all ten fields, and hashCode folds the same ten fields into one value, using 31
 * as the multiplier at each step.
 */
package app.checkout.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class Item {
    public final BigDecimal cost;
    public final String costLabel;
    public final String iconUrl;
    public final long itemId;
    /**
     * Boxed Boolean, so this can be null as well as true or false; equality and hashing both
     * account for that.
     */
    public final Boolean isPromotion;
    public final Boolean isTaxable;
    public final String name;
    public final int qty;
    /**
     * Raw List; the constructor takes an ArrayList, but the field is typed as List.
     */
    public final List restrictions;
    public final ItemType type;

    public Item(long itemId, String name, int qty, String costLabel, BigDecimal cost, String iconUrl, Boolean isTaxable, Boolean isPromotion, ArrayList restrictions, ItemType type) {
        z0_2.r("name", name);
        z0_2.r("cost", cost);
        z0_2.r("type", type);
        this.itemId = itemId;
        this.name = name;
        this.qty = qty;
        this.costLabel = costLabel;
        this.cost = cost;
        this.iconUrl = iconUrl;
        this.isTaxable = isTaxable;
        this.isPromotion = isPromotion;
        this.restrictions = restrictions;
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item item = (Item) other;
        // itemId and qty are compared as primitives and type is compared by enum identity; the
        // remaining fields are compared through z0_2.g.
        return this.itemId == item.itemId && z0_2.g(this.name, item.name) && this.qty == item.qty && z0_2.g(this.costLabel, item.costLabel) && z0_2.g(this.cost, item.cost) && z0_2.g(this.iconUrl, item.iconUrl) && z0_2.g(this.isTaxable, item.isTaxable) && z0_2.g(this.isPromotion, item.isPromotion) && z0_2.g(this.restrictions, item.restrictions) && this.type == item.type;
    }

    public int hashCode() {
        // Starts from Long.hashCode(itemId) * 31 and then folds in name and qty through
        // HashUtils.addHash and a0_2.c, passing 31 each time.
        int hashCode = a0_2.c(this.qty, HashUtils.addHash(this.name, Long.hashCode(this.itemId) * 31, 31), 31);
        String costLabel = this.costLabel;
        int i = 0;
        // costLabel, iconUrl, isTaxable and isPromotion add 0 when null, while cost is
        // dereferenced directly.
        int hashCode2 = (((hashCode + (costLabel == null ? 0 : costLabel.hashCode())) * 31) + this.cost.hashCode()) * 31;
        String iconUrl = this.iconUrl;
        int hashCode3 = (hashCode2 + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        Boolean isTaxable = this.isTaxable;
        int hashCode4 = (hashCode3 + (isTaxable == null ? 0 : isTaxable.hashCode())) * 31;
        Boolean isPromotion = this.isPromotion;
        if (isPromotion != null) {
            i = isPromotion.hashCode();
        }
        // restrictions are folded in through a0_2.g, and the type's hash is added last with no
        // further multiply.
        return a0_2.g(this.restrictions, (hashCode4 + i) * 31, 31) + this.type.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("Item(itemId=").append(this.itemId).append(", name=").append(this.name).append(", qty=").append(this.qty).append(", costLabel=").append(this.costLabel).append(", cost=").append(this.cost).append(", iconUrl=").append(this.iconUrl).append(", isTaxable=").append(this.isTaxable).append(", isPromotion=").append(this.isPromotion).append(", restrictions=").append(this.restrictions).append(", type=").append(this.type).append(")").toString();
    }
}
