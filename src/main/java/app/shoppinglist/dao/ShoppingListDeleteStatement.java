/*
 * Supplies the SQL text for one of five shared delete statements on shopping lists, their items
 * and unreferenced products, chosen by the tag fixed at construction.
 */
package app.shoppinglist.dao;

public final class ShoppingListDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public final int $tag;

    public ShoppingListDeleteStatement(final androidx.room.RoomDatabase roomDatabase, final int n) {
        super(roomDatabase);
        this.$tag = n;
    }

    @Override
    public final String createQuery() {
        switch (this.$tag) {
            case 0: {
                return "DELETE FROM ShoppingList WHERE id = ?";
            }
            // Any tag other than 0 to 3 lands here. For example, tag 4 deletes every item whose
            // listId is bound at index 1.
            default: {
                return "DELETE FROM ShoppingListItem where listId = ?";
            }
            // Deletes generic products whose name no item references. If any item's
            // productIdOrName is NULL, NOT IN matches nothing and no row is deleted.
            case 3: {
                return "Delete from GenericProduct where name NOT IN (Select productIdOrName from ShoppingListItem)";
            }
            case 2: {
                return "Delete from Product where productId NOT IN (Select productIdOrName from ShoppingListItem)";
            }
            case 1: {
                return "DELETE FROM ShoppingListItem";
            }
        }
    }
}
