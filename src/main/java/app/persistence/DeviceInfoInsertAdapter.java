/*
 * Room insertion adapter for the device_info table: createQuery gives the INSERT statement, and
 * bind fills its five placeholders from a DeviceInfoEntity in column order.
 */
package app.persistence;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.events.DeviceInfoEntity;
import androidx.room.RoomDatabase;

public final class DeviceInfoInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public DeviceInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) means an entity whose rowId is 0 writes NULL into deviceInfoId instead of
        // 0. OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `device_info` (`correspondingNotificationId`,`os`,`osVersion`,`deviceType`,`deviceInfoId`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object deviceInfoStub) {
        DeviceInfoEntity deviceInfo = (DeviceInfoEntity) deviceInfoStub;

        statement.bindLong(1, deviceInfo.correspondingNotificationId);

        String os = deviceInfo.os;
        if (os == null) {
            // Null strings have to go through bindNull; each of the three text columns gets this
            // same check.
            statement.bindNull(2);
        } else {
            statement.bindString(2, os);
        }

        String osVersion = deviceInfo.osVersion;
        if (osVersion == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, osVersion);
        }

        String deviceType = deviceInfo.deviceType;
        if (deviceType == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, deviceType);
        }

        statement.bindLong(5, deviceInfo.rowId);
    }
}
