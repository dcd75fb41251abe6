/*
 * Supplies the SQL for a shared TrolleyItem delete: kind 0 clears every row, and any other kind
 * removes only rows with zero quantity and a null pendingQuantity.
 */
package app.shoppinglist.dao;

import app.runtime.SharedStatement;

public final class TrolleyItemDeleteStatement extends SharedStatement {
    public final int kind;

    public TrolleyItemDeleteStatement(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM TrolleyItem";
            default:
                return "DELETE FROM TrolleyItem WHERE quantity == 0 AND pendingQuantity is null";
        }
    }
}
