/*
 * Supplies only the SQL text for three ShoppingListItem statements, selected by kind; this class
 * binds nothing itself.
 */
package app.shoppinglist.dao;

import androidx.room.RoomDatabase;
import app.runtime.SharedStatement;

public final class ShoppingListQuery extends SharedStatement {
    public final int kind;

    public ShoppingListQuery(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Eight placeholders: the seven new values, then the item id at position 8.
                return "UPDATE ShoppingListItem SET listId = ?, productIdOrName = ?, type = ?, status = ?, qty = ?, requiresSync = ?, sortId = ? WHERE id = ?";
            case 2:
                return "DELETE FROM ShoppingListItem where listId = ?";
            // Used for kind 1 and any kind other than 0 and 2. It zeroes quantities and flags
            // items for sync instead of deleting them.
            default:
                return "UPDATE ShoppingListItem SET qty=0, status='UNCHECKED', requiresSync = 1 WHERE listId = ?";
        }
    }
}
