/*
 * An item entry of a shared list with quantity, name, brand and size. All four fields take part in
 * equality, hashing and the printed form, and a null qty, brand or size counts as hash 0.
 */
package shoppinglist2;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

public final class ShoppingListItem2 extends ShareListEntry {
    public final String brand;
    public final String name;
    public final Integer qty;
    public final String size;

    public ShoppingListItem2(Integer num, String str, String str2, String str3) {
        z0_2.r("name", str);
        this.qty = num;
        this.name = str;
        this.brand = str2;
        this.size = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListItem2)) {
            return false;
        }
        ShoppingListItem2 shoppingListItem2 = (ShoppingListItem2) obj;
        if (!z0_2.g(this.qty, shoppingListItem2.qty)) {
            return false;
        }
        if (!z0_2.g(this.name, shoppingListItem2.name)) {
            return false;
        }
        if (!z0_2.g(this.brand, shoppingListItem2.brand)) {
            return false;
        }
        if (!z0_2.g(this.size, shoppingListItem2.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.qty;
        int i = 0;
        // The qty hash times 31 is the running value handed to combineHash, together with name and
        // 31; a null qty makes that running value 0.
        int hashCombine = HashUtils.combineHash(this.name, (num == null ? 0 : num.hashCode()) * 31, 31);
        String str = this.brand;
        // Brand is added and the sum is multiplied by 31, then size is added. For example, if
        // combineHash gives 10 and brand and size are both null, the result is 10*31 + 0 = 310.
        int i2 = (hashCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.size;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Item(qty=").append(this.qty).append(", name=").append(this.name)
                .append(", brand=").append(this.brand).append(", size="), this.size, ")");
    }
}
