/*
 * Stores the zone attached to one notification, keyed by correspondingNotificationId, with the
 * zone's id, name and custom data map. It is built from explicit values or from a
 * NotificationZoneInfo plus the notification id. The mutable sequence is left out of equals,
 * hashCode and toString.
 */
package app.events;

import au.com.melmeren.point.model.NotificationZoneInfo;

import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import java.util.Map;
import java.util.UUID;

public final class ZoneInfoEntity {
    /**
     * Starts at 0 and is never read by this class.
     */
    public long sequence;
    public final long correspondingNotificationId;
    public final UUID id;
    public final String name;
    /**
     * Raw Map kept by reference, so entries changed after construction change equals and hashCode.
     */
    public final Map customData;

    public ZoneInfoEntity(long correspondingNotificationId, UUID id, String name, Map customData) {
        z0_2.r("id", id);
        z0_2.r("name", name);
        z0_2.r("customData", customData);
        this.correspondingNotificationId = correspondingNotificationId;
        this.id = id;
        this.name = name;
        this.customData = customData;
    }

    /**
     * Lets the second constructor run z0_2.r on zoneInfo before getId() is called. Java evaluates
     * this(...) arguments left to right and allows no statement before that call.
     */
    private static NotificationZoneInfo checkZoneInfo(NotificationZoneInfo zoneInfo) {
        z0_2.r("zoneInfo", zoneInfo);
        return zoneInfo;
    }

    /**
     * The notification id comes from the caller, not from zoneInfo.
     */
    public ZoneInfoEntity(long correspondingNotificationId, NotificationZoneInfo zoneInfo) {
        this(correspondingNotificationId, checkZoneInfo(zoneInfo).getId(), zoneInfo.getName(), zoneInfo.getCustomData());
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof ZoneInfoEntity;
            if (result) {
                ZoneInfoEntity entity = (ZoneInfoEntity) other;
                result = this.correspondingNotificationId == entity.correspondingNotificationId;
                if (result) {
                    result = z0_2.g(this.id, entity.id);
                    if (result) {
                        result = z0_2.g(this.name, entity.name);
                        if (result) {
                            result = z0_2.g(this.customData, entity.customData);
                        }
                    }
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the notification id and the zone id with 31 and passes name through
        // HashUtils.combine. It then adds customData's hash; for a java.util.Map that is the sum
        // of its entries' hashes, so an empty map adds 0.
        return HashUtils.combine(this.name, ((Long.hashCode(this.correspondingNotificationId) * 31) + this.id.hashCode()) * 31, 31) + this.customData.hashCode();
    }

    @Override
    public String toString() {
        return "ZoneInfoEntity(correspondingNotificationId=" + this.correspondingNotificationId + ", id=" + this.id + ", name=" + this.name + ", customData=" + this.customData + ')';
    }
}
