/*
 * An event asking to open one shopping list's details screen, carrying the list's name, id and
 * item count. It behaves as a value type: equals, hashCode and toString all use all three fields.
 * The name is passed through z0_2.r in the constructor, while the id and count are stored as
 * given.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.z0_2;
import app.ui.compose4.HashCombiner;

public final class NavigateShoppingListDetails extends ShoppingListEvent {
    public final String shoppingListName;
    public final int shoppingListCount;
    public final long shoppingListId;

    /**
     * The arguments come in the order name, id, count, matching the field order used in toString.
     */
    public NavigateShoppingListDetails(String str, long j, int i) {
        super();
        z0_2.r("shoppingListName", str);
        this.shoppingListName = str;
        this.shoppingListId = j;
        this.shoppingListCount = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateShoppingListDetails)) {
            return false;
        }
        NavigateShoppingListDetails navigateShoppingListDetails = (NavigateShoppingListDetails) obj;
        // The name is compared first; the id and count are checked only when the names match.
        if (!z0_2.g(this.shoppingListName, navigateShoppingListDetails.shoppingListName)) {
            return false;
        }
        return this.shoppingListId == navigateShoppingListDetails.shoppingListId &&
                this.shoppingListCount == navigateShoppingListDetails.shoppingListCount;
    }

    public final int hashCode() {
        // The count's hash is added to HashCombiner.combine, which is given the id, 31 times the
        // name's hash, and 31.
        return Integer.hashCode(this.shoppingListCount) + HashCombiner.combine(this.shoppingListId, this.shoppingListName.hashCode() * 31, 31);
    }

    public final String toString() {
        return "NavigateShoppingListDetails(shoppingListName=" + this.shoppingListName + ", shoppingListId=" + this.shoppingListId + ", shoppingListCount=" + this.shoppingListCount + ")";
    }
}
