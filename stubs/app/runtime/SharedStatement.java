// Host under a project name that the decompiled DAOs extend: Room's SharedSQLiteStatement (createQuery, acquire, release).
package app.runtime;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }
}
