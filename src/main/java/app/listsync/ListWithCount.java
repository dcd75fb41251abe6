/*
 * Pairs a shopping list entity with an int count as an immutable value, with equals, hashCode and
 * toString covering both fields.
 */
package app.listsync;

import app.entities.ShoppingListEntity;

import com.google.android.play.core.assetpacks.z0_2;

public final class ListWithCount {

    public final int count;
    public final ShoppingListEntity list;

    /**
     * The list is passed with its name to z0_2.r; count is stored as given, including zero or
     * negative values.
     */
    public ListWithCount(ShoppingListEntity shoppingListEntity, int i) {
        z0_2.r("list", shoppingListEntity);
        list = shoppingListEntity;
        count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj)) {
            return true;
        }
        if (!(obj instanceof ListWithCount)) {
            return false;
        }
        ListWithCount listWithCount = (ListWithCount)obj;
        if (!z0_2.g(list, listWithCount.list)) {
            return false;
        }
        return count == listWithCount.count;
    }

    @Override
    public final int hashCode() {
        // Example: a list whose hashCode is 10 with count 3 gives 10 * 31 + 3 = 313.
        return Integer.hashCode(count) + list.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ListWithCount(list=");
        stringBuilder.append(list);
        stringBuilder.append(", count=");
        stringBuilder.append(count);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
