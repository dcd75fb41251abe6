/*
 * An event that asks the user to confirm deleting one shopping list, identified by id and carrying
 * its name for display. It acts as a value type over both fields.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.z0_2;
import app.screens.ViewHelpers;

public final class ConfirmDeleteList extends ShoppingListEvent {
    public final long listId;
    public final String listName;

    /**
     * The name comes first and the id second, the reverse of the field and toString order, so
     * callers must not swap them.
     */
    public ConfirmDeleteList(String str, long j) {
        super();
        z0_2.r("listName", str);
        this.listId = j;
        this.listName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmDeleteList)) {
            return false;
        }
        ConfirmDeleteList confirmDeleteList = (ConfirmDeleteList) obj;
        if (this.listId != confirmDeleteList.listId) {
            return false;
        }
        return z0_2.g(this.listName, confirmDeleteList.listName);
    }

    public final int hashCode() {
        // For example, listId 1 gives Long.hashCode 1, so the hash is 31 plus the name's hash.
        return this.listName.hashCode() + 0 + Long.hashCode(this.listId) * 31;
    }

    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("ConfirmDeleteList(listId=").append(this.listId).append(", listName="), this.listName, ")");
    }
}
