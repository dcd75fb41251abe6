/*
 * A favourites event for a deleted shopping list item. It holds the item and takes equals,
 * hashCode and toString from it, so two events for equal items compare equal.
 */
package app.favourites2;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.google.android.play.core.assetpacks.z0_2;

public final class ListItemDeletedEvent extends FavouritesEvent {
    public final ShoppingListItem item;

    // Reads the companion so ShoppingListItem is initialised with this class.
    static {
        ShoppingListItemCompanion companion = ShoppingListItem.Companion;
    }

    public ListItemDeletedEvent(ShoppingListItem shoppingListItem) {
        super();
        // z0_2.r is applied to the item before the assignment. hashCode then calls item.hashCode()
        // directly.
        z0_2.r("item", shoppingListItem);
        this.item = shoppingListItem;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemDeletedEvent)) {
            return false;
        }
        return z0_2.g(this.item, ((ListItemDeletedEvent) obj).item);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text form uses the label OnListItemDeleted rather than the class name.
        return "OnListItemDeleted(item=" + this.item + ')';
    }
}
