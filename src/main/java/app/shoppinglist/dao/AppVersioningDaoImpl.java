package app.shoppinglist.dao;

import androidx.room.RoomDatabase;
import daosupport.RoomQuery;

/**
 * Both insert adapters share one class: 0 selects the message table and 1 the properties table.
 */
public final class AppVersioningDaoImpl {
    public final RoomDatabase database;
    public final AppVersioningInsertAdapter messageInsertAdapter;
    public final AppVersioningInsertAdapter propertyInsertAdapter;
    public final RoomQuery propertyDeleteAdapter;

    public AppVersioningDaoImpl(RoomDatabase database) {
        this.database = database;
        this.messageInsertAdapter = new AppVersioningInsertAdapter(database, 0);
        this.propertyInsertAdapter = new AppVersioningInsertAdapter(database, 1);
        this.propertyDeleteAdapter = new RoomQuery(this, database, 1);
    }
}
