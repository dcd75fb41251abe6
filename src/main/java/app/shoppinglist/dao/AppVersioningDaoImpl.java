/*
 * Gives suspend access to app-versioning messages and properties stored through Room. Each public
 * method passes a lambda and the caller's continuation to CoroutinesRoom.execute. The flag is
 * false for the two reads and true for the two writes, so only the writes run inside a
 * transaction. Each lambda builds an AppVersioningDaoFunction or AppVersioningDaoAction from a
 * kind number and this DAO, and then invokes it.
 */
package app.shoppinglist.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.versioning3.AppVersioningDaoAction;
import app.versioning3.AppVersioningDaoFunction;
import com.dorredor.android.core_models.app_versioning.Properties;
import daosupport.RoomQuery;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class AppVersioningDaoImpl {
    public final RoomDatabase database;
    public final AppVersioningInsertAdapter messageInsertAdapter;
    public final AppVersioningInsertAdapter propertyInsertAdapter;
    public final RoomQuery propertyDeleteAdapter;

    public AppVersioningDaoImpl(RoomDatabase database) {
        this.database = database;
        // Kind 0 makes the adapter write message rows and kind 1 makes it write properties rows,
        // following the switch in AppVersioningInsertAdapter.
        this.messageInsertAdapter = new AppVersioningInsertAdapter(database, 0);
        this.propertyInsertAdapter = new AppVersioningInsertAdapter(database, 1);
        this.propertyDeleteAdapter = new RoomQuery(this, database, 1);
    }

    /** The stored message with this id, or null. */
    public final Object readOrReturn(long id, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, () -> new AppVersioningDaoFunction(2, this).invoke(id), continuation);
    }

    public final Object writeSingleObject(Properties properties, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> new AppVersioningDaoFunction(3, this).invoke(properties), continuation);
    }

    /** All stored messages. */
    public final Object suspendedRead(Continuation continuation) {
        return CoroutinesRoom.execute(database, false, () -> new AppVersioningDaoAction(1, this).invoke(), continuation);
    }

    public final Object suspendedWrite(List messages, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> new AppVersioningDaoFunction(1, this).invoke(messages), continuation);
    }
}
