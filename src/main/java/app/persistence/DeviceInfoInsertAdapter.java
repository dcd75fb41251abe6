package app.persistence;

import db.sqlite.g_2;
import app.events.DeviceInfoEntity;
import app.runtime.m0_2;
import app.runtime.n_2;

public final class DeviceInfoInsertAdapter extends n_2 {

    public DeviceInfoInsertAdapter(m0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) writes NULL when rowId is 0, while 7 stays 7. INSERT OR ABORT fails the
        // statement on a constraint conflict instead of replacing the row.
        return "INSERT OR ABORT INTO `device_info` (`correspondingNotificationId`,`os`,`osVersion`,`deviceType`,`deviceInfoId`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void d(g_2 statement, Object deviceInfoStub) {
        DeviceInfoEntity deviceInfo = (DeviceInfoEntity) deviceInfoStub;

        statement.k0(deviceInfo.correspondingNotificationId, 1);

        String os = deviceInfo.os;
        if (os == null) {
            statement.Y(2);
        } else {
            statement.I(2, os);
        }

        String osVersion = deviceInfo.osVersion;
        if (osVersion == null) {
            statement.Y(3);
        } else {
            statement.I(3, osVersion);
        }

        String deviceType = deviceInfo.deviceType;
        if (deviceType == null) {
            statement.Y(4);
        } else {
            statement.I(4, deviceType);
        }

        // Position 5 feeds the nullif() in the statement text.
        statement.k0(deviceInfo.rowId, 5);
    }
}
