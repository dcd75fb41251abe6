/*
 * An event asking to open the properties screen of one shopping list, identified by name and id.
 * ShoppingListsViewModel.emitRefresh also sends an instance with an empty name and id -1 into its
 * refresh channel, so receivers see that pair as well.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateShoppingListProperties extends ShoppingListEvent {
    public final String shoppingListName;
    public final long shoppingListId;

    public NavigateShoppingListProperties(String str, long j) {
        super();
        z0_2.r("shoppingListName", str);
        this.shoppingListName = str;
        this.shoppingListId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateShoppingListProperties)) {
            return false;
        }
        NavigateShoppingListProperties navigateShoppingListProperties = (NavigateShoppingListProperties) obj;
        if (!z0_2.g(this.shoppingListName, navigateShoppingListProperties.shoppingListName)) {
            return false;
        }
        return this.shoppingListId == navigateShoppingListProperties.shoppingListId;
    }

    public final int hashCode() {
        // For example, id 5 with the name "" gives 5 plus 0 times 31, which is 5.
        return Long.hashCode(this.shoppingListId) + this.shoppingListName.hashCode() * 31;
    }

    public final String toString() {
        return "NavigateShoppingListProperties(shoppingListName=" + this.shoppingListName + ", shoppingListId=" + this.shoppingListId + ")";
    }
}
