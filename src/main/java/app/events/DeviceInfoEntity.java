/*
 * Holds the operating system name, OS version and device type reported for one notification,
 * compared and hashed by value over its four constructor fields. The three strings are passed to a
 * single a0_2.u call before assignment, each after its name. rowId is mutable, is not set by the
 * constructor, and is ignored by equals, hashCode and toString.
 */
package app.events;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

public final class DeviceInfoEntity {
    public final long correspondingNotificationId;
    public final String os;
    public final String osVersion;
    public final String deviceType;
    public long rowId;

    public DeviceInfoEntity(long correspondingNotificationId, String os, String osVersion, String deviceType) {
        a0_2.u("os", os, "osVersion", osVersion, "deviceType", deviceType);
        this.correspondingNotificationId = correspondingNotificationId;
        this.os = os;
        this.osVersion = osVersion;
        this.deviceType = deviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoEntity)) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) obj;
        return this.correspondingNotificationId == deviceInfoEntity.correspondingNotificationId && z0_2.g(this.os, deviceInfoEntity.os) && z0_2.g(this.osVersion, deviceInfoEntity.osVersion) && z0_2.g(this.deviceType, deviceInfoEntity.deviceType);
    }

    /**
     * Seeds with Long.hashCode(correspondingNotificationId) * 31, folds in os and then osVersion,
     * and adds deviceType's hash last without a further multiply.
     */
    @Override
    public final int hashCode() {
        return this.deviceType.hashCode() + HashUtils.combine(this.osVersion, HashUtils.combine(this.os, Long.hashCode(this.correspondingNotificationId) * 31, 31), 31);
    }

    /**
     * The last value and the closing ')' go to HashUtils.finishWith with the builder, the same
     * pattern AppInfoEntity's toString uses.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfoEntity(correspondingNotificationId=");
        sb.append(this.correspondingNotificationId);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", deviceType=");
        return HashUtils.finishWith(sb, this.deviceType, ')');
    }
}
