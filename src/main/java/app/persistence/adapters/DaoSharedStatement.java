package app.persistence.adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared write statements of the product and store search history DAOs, one class for all: kind
 * picks the SQL. 4 deletes the products with the given productId, any other value (5) keeps only
 * the newest ? store search terms. The owner is the DAO that holds the statement.
 */
public final class DaoSharedStatement extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public DaoSharedStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 4:
                return "DELETE FROM Product WHERE productId = ?";
            default:
                return "DELETE FROM StoreSearchHistory WHERE searchTerm NOT IN (SELECT searchTerm FROM StoreSearchHistory ORDER BY timeStamp DESC LIMIT ?)";
        }
    }
}
