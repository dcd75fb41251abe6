/*
 * Supplies the SQL that sets isActive to 0 on every active CnCLocation row; CnCLocationDaoImpl
 * runs it from deactivateAllLocations.
 */
package app.shoppinglist.dao;

import androidx.room.RoomDatabase;
import app.runtime.SharedStatement;

public final class DeactivateCnCLocationQuery extends SharedStatement {
    public DeactivateCnCLocationQuery(RoomDatabase database) {
        super(database);
    }

    @Override // app.runtime.SharedStatement
    public final String createQuery() {
        return "UPDATE CnCLocation SET isActive = 0 WHERE isActive = 1";
    }
}
