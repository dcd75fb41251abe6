/*
 * Supplies the SQL for two shared Stores statements, chosen by a fixed tag: tag 0 turns every
 * active store inactive, and any other tag deletes the one store whose storeId is bound at index
 * 1.
 */
package app.shoppinglist.dao;

public final class StoreStatusStatement extends androidx.room.SharedSQLiteStatement
{
    public final int $tag;
    
    public StoreStatusStatement(final androidx.room.RoomDatabase roomDatabase, final int n) {
        super(roomDatabase);
        this.$tag = n;
    }
    
    @Override
    public final String createQuery() {
        switch (this.$tag) {
            case 0: {
                // WHERE isActive = 1 limits the update to rows that actually change, so the
                // affected count equals the number of stores deactivated.
                return "UPDATE Stores SET isActive = 0 WHERE isActive = 1";
            }
            default: {
                return "DELETE FROM Stores WHERE storeId = ?";
            }
        }
    }
}
