/*
 * A favourites event that carries the shopping list to clear. It behaves as a value type: its
 * equality, hash and text form all come from that one list.
 */
package app.favourites2;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

public final class ClearListEvent extends FavouritesEvent {
    public final ShoppingList list;

    public ClearListEvent(ShoppingList shoppingList) {
        super();
        // z0_2.r is applied to the list before it is stored. hashCode calls list.hashCode()
        // directly, so it relies on this field being set here; the field is final.
        z0_2.r("list", shoppingList);
        this.list = shoppingList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearListEvent)) {
            return false;
        }
        return z0_2.g(this.list, ((ClearListEvent) obj).list);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ClearList(list=" + this.list + ')';
    }
}
