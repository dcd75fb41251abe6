package daosupport;

import androidx.room.RoomDatabase;

import app.runtime.SharedStatement;

/**
 * The shared write statements of the DAOs, one class for all: kind picks the SQL. The owner is the
 * DAO that holds the statement.
 */
public final class RoomQuery extends SharedStatement {
    public final Object owner;
    // 1 clears the app-version messages, 2 keeps only the newest ? product search terms
    public final int kind;

    public RoomQuery(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 1:
                return "DELETE FROM AppVersioningMessages";
            default:
                return "DELETE FROM ProductSearchHistory WHERE searchTerm NOT IN (SELECT searchTerm FROM ProductSearchHistory ORDER BY timeStamp DESC LIMIT ?)";
        }
    }
}
