/*
 * An immutable card model for one shopping list: id, name, item quantity, colour and its overflow
 * menu items. CombineShoppingListsState builds one card per list, and the cards are value types,
 * so lists of cards compare by content. name and colour go through z0_2.r in the constructor,
 * while menuItems is stored as given.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import app.util.HashUtils;
import java.util.List;
import app.listproperties.ListColour;

public final class ShoppingListCardItem {
    public final ListColour colour;
    public final long id;
    public final List menuItems;
    public final String name;
    public final int quantity;

    public ShoppingListCardItem(long j, String str, int i, ListColour listColour, List list) {
        z0_2.r("name", str);
        z0_2.r("colour", listColour);
        this.id = j;
        this.name = str;
        this.quantity = i;
        this.colour = listColour;
        // menuItems is stored unchecked, yet hashCode calls menuItems.hashCode(), so it must not
        // be null.
        this.menuItems = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListCardItem)) {
            return false;
        }
        ShoppingListCardItem shoppingListCardItem = (ShoppingListCardItem) obj;
        // The cheap primitive id is compared first, then name, quantity, colour and finally the
        // menu list.
        if (this.id != shoppingListCardItem.id) {
            return false;
        }
        if (!z0_2.g(this.name, shoppingListCardItem.name)) {
            return false;
        }
        if (this.quantity != shoppingListCardItem.quantity) {
            return false;
        }
        // The colour is an enum, so comparing by reference is enough.
        if (this.colour != shoppingListCardItem.colour) {
            return false;
        }
        return z0_2.g(this.menuItems, shoppingListCardItem.menuItems);
    }

    public final int hashCode() {
        // The hash folds in id, name, quantity, colour and menu items in that order, each step
        // multiplying by 31; changing the order changes the hash but not equality.
        return this.menuItems.hashCode() + ((this.colour.hashCode() + a0_2.c(this.quantity, HashUtils.combine(this.name, Long.hashCode(this.id) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        // The menu list is appended through HashUtils.appendList, followed by the closing
        // parenthesis.
        return HashUtils.appendList(new StringBuilder("ShoppingListCardItem(id=").append(this.id).append(", name=").append(this.name)
                .append(", quantity=").append(this.quantity).append(", colour=").append(this.colour).append(", menuItems="), this.menuItems, ")");
    }
}
