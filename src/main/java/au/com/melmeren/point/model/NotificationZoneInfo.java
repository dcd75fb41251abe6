/*
 * Holds a zone's UUID id, a name and a string-to-string custom data map in final fields, with
 * equals, hashCode and toString all defined over exactly those three fields.
 * NotificationZoneInfoJsonAdapter reads and writes it as JSON, and both pending-event adapters
 * embed it under their zoneInfo key.
 */
package au.com.melmeren.point.model;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Map;
import java.util.UUID;

import com.squareup.moshi.JsonClass;

import util.HashUtils;

/**
 * With this codegen flag, Moshi uses the generated NotificationZoneInfoJsonAdapter for this class
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
public final class NotificationZoneInfo {

    private final UUID id;
    private final String name;
    private final Map<String, String> customData;

    public NotificationZoneInfo(UUID id, String name, Map<String, String> customData) {
        z0_2.r("id", id);
        z0_2.r("name", name);
        z0_2.r("customData", customData);
        this.id = id;
        this.name = name;
        this.customData = customData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationZoneInfo)) {
            return false;
        }
        NotificationZoneInfo notificationZoneInfo = (NotificationZoneInfo) o;
        if (!z0_2.g(id, notificationZoneInfo.id)) {
            return false;
        }
        if (!z0_2.g(name, notificationZoneInfo.name)) {
            return false;
        }
        if (!z0_2.g(customData, notificationZoneInfo.customData)) {
            return false;
        }
        return true;
    }

    public final Map<String, String> getCustomData() {
        return customData;
    }

    public final UUID getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode() * 31;
        int combined = HashUtils.accumulate(name, result, 31);
        return customData.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "NotificationZoneInfo(id=" + id + ", name=" + name + ", customData=" + customData + ")";
    }
}
