/*
 * Groups one lifecycle notification record with its app, device and lifecycle event records as one
 * immutable bundle. All four parts are required constructor arguments. equals, hashCode and
 * toString delegate to the parts' own methods in the same fixed order.
 */
package app.events;

import com.google.android.play.core.assetpacks.z0_2;

public final class LifecycleNotificationWithRelationships {
    public final LifecycleNotificationEventEntity notificationEventEntity;
    public final AppInfoEntity appInfo;
    public final DeviceInfoEntity deviceInfo;
    public final LifecycleEventWithRelationships lifecycleEvent;

    /**
     * Each of the four arguments goes through z0_2.r under its field name before any field is
     * assigned.
     */
    public LifecycleNotificationWithRelationships(
            LifecycleNotificationEventEntity notificationEventEntity,
            AppInfoEntity appInfo,
            DeviceInfoEntity deviceInfo,
            LifecycleEventWithRelationships lifecycleEvent
    ) {
        z0_2.r("notificationEventEntity", notificationEventEntity);
        z0_2.r("appInfo", appInfo);
        z0_2.r("deviceInfo", deviceInfo);
        z0_2.r("lifecycleEvent", lifecycleEvent);
        this.notificationEventEntity = notificationEventEntity;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.lifecycleEvent = lifecycleEvent;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof LifecycleNotificationWithRelationships;
            if (result) {
                LifecycleNotificationWithRelationships relationships = (LifecycleNotificationWithRelationships) other;
                // The nested LifecycleNotificationEventEntity leaves sequence out of its own
                // equals. So two bundles can match even when their notification records hold
                // different sequence numbers.
                result = z0_2.g(this.notificationEventEntity, relationships.notificationEventEntity);
                if (result) {
                    result = z0_2.g(this.appInfo, relationships.appInfo);
                    if (result) {
                        result = z0_2.g(this.deviceInfo, relationships.deviceInfo);
                        if (result) {
                            result = z0_2.g(this.lifecycleEvent, relationships.lifecycleEvent);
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
        // Standard 31-multiplier fold with int wrap-around. With part hashes a, b, c, d the result
        // is ((a*31 + b)*31 + c)*31 + d. For 1, 2, 3, 4 that gives 29791 + 1922 + 93 + 4 = 31810.
        return ((((this.notificationEventEntity.hashCode() * 31) + this.appInfo.hashCode()) * 31) + this.deviceInfo.hashCode()) * 31 + this.lifecycleEvent.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleNotificationWithRelationships(notificationEventEntity=" + this.notificationEventEntity + ", appInfo=" + this.appInfo + ", deviceInfo=" + this.deviceInfo + ", lifecycleEvent=" + this.lifecycleEvent + ')';
    }
}
