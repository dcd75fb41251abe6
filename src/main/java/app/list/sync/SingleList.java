/*
 * A ListState holding one ShoppingList, with equality, hash and text form based only on that list.
 */
package app.list.sync;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

public final class SingleList extends ListState {

    public final ShoppingList shoppingList;

    public SingleList(ShoppingList shoppingList) {
        this.shoppingList = shoppingList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleList)) {
            return false;
        }
        // Only another SingleList can be equal; a different ListState holding the same list is
        // not.
        return z0_2.g(this.shoppingList, ((SingleList) obj).shoppingList);
    }

    public final int hashCode() {
        // A null shoppingList throws NullPointerException here, as the constructor does not reject
        // null.
        return this.shoppingList.hashCode();
    }

    public final String toString() {
        return "SingleList(shoppingList=" + this.shoppingList + ")";
    }
}
