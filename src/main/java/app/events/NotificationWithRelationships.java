/*
 * Bundles a trigger-event notification with its zone, app and device records and four lists of
 * related fence and beacon events. The four single records go through z0_2.r, while the lists are
 * taken as ArrayList and stored by reference in List fields with no check. equals compares every
 * part in declaration order and stops at the first mismatch. hashCode and toString cover the same
 * eight parts.
 */
package app.events;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class NotificationWithRelationships {
    public final NotificationEventEntity notificationEventEntity;
    public final ZoneInfoEntity zoneInfo;
    public final AppInfoEntity appInfo;
    public final DeviceInfoEntity deviceInfo;
    /**
     * Raw List holding whatever element type the caller supplied; the three lists below are the
     * same.
     */
    public final List fenceEnteredEvents;
    public final List fenceExitedEvents;
    public final List beaconDetectedEvents;
    public final List beaconLostEvents;

    /**
     * The appEntity parameter fills the appInfo field and is checked under the name appInfo. The
     * lists are kept as given, so later changes by the caller show up in equals, hashCode and
     * toString.
     */
    public NotificationWithRelationships(
            NotificationEventEntity notificationEventEntity,
            ZoneInfoEntity zoneInfo,
            AppInfoEntity appEntity,
            DeviceInfoEntity deviceInfo,
            ArrayList fenceEnteredEvents,
            ArrayList fenceExitedEvents,
            ArrayList beaconDetectedEvents,
            ArrayList beaconLostEvents
    ) {
        z0_2.r("notificationEventEntity", notificationEventEntity);
        z0_2.r("zoneInfo", zoneInfo);
        z0_2.r("appInfo", appEntity);
        z0_2.r("deviceInfo", deviceInfo);
        this.notificationEventEntity = notificationEventEntity;
        this.zoneInfo = zoneInfo;
        this.appInfo = appEntity;
        this.deviceInfo = deviceInfo;
        this.fenceEnteredEvents = fenceEnteredEvents;
        this.fenceExitedEvents = fenceExitedEvents;
        this.beaconDetectedEvents = beaconDetectedEvents;
        this.beaconLostEvents = beaconLostEvents;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof NotificationWithRelationships;
            if (result) {
                NotificationWithRelationships relationships = (NotificationWithRelationships) other;
                result = z0_2.g(this.notificationEventEntity, relationships.notificationEventEntity);
                if (result) {
                    result = z0_2.g(this.zoneInfo, relationships.zoneInfo);
                    if (result) {
                        result = z0_2.g(this.appInfo, relationships.appInfo);
                        if (result) {
                            result = z0_2.g(this.deviceInfo, relationships.deviceInfo);
                            if (result) {
                                // The four list comparisons run only after all four records have
                                // matched.
                                result = z0_2.g(this.fenceEnteredEvents, relationships.fenceEnteredEvents);
                                if (result) {
                                    result = z0_2.g(this.fenceExitedEvents, relationships.fenceExitedEvents);
                                    if (result) {
                                        result = z0_2.g(this.beaconDetectedEvents, relationships.beaconDetectedEvents);
                                        if (result) {
                                            result = z0_2.g(this.beaconLostEvents, relationships.beaconLostEvents);
                                        }
                                    }
                                }
                            }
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
        // Starts from the four records' hashes folded with 31, then passes fenceEnteredEvents,
        // fenceExitedEvents and beaconDetectedEvents through nested a0_2.g calls. Last it adds
        // beaconLostEvents.hashCode(), which is called directly, so a null beaconLostEvents makes
        // this throw NullPointerException.
        return a0_2.g(this.beaconDetectedEvents, a0_2.g(this.fenceExitedEvents, a0_2.g(this.fenceEnteredEvents, ((((((this.notificationEventEntity.hashCode() * 31) + this.zoneInfo.hashCode()) * 31) + this.appInfo.hashCode()) * 31) + this.deviceInfo.hashCode()) * 31, 31), 31), 31) + this.beaconLostEvents.hashCode();
    }

    @Override
    public String toString() {
        // Each list is rendered with its own toString, so the output grows with the number of list
        // elements.
        return "NotificationWithRelationships(notificationEventEntity=" + this.notificationEventEntity + ", zoneInfo=" + this.zoneInfo + ", appInfo=" + this.appInfo + ", deviceInfo=" + this.deviceInfo + ", fenceEnteredEvents=" + this.fenceEnteredEvents + ", fenceExitedEvents=" + this.fenceExitedEvents + ", beaconDetectedEvents=" + this.beaconDetectedEvents + ", beaconLostEvents=" + this.beaconLostEvents + ')';
    }
}
