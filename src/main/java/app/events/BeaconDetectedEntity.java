/*
 * Records one beacon detection: the beacon's id and name, its proximity, the event time as an
 * Instant and as a local-time string, and the notification and trigger ids it belongs to. All
 * seven fields are final and set once in the constructor, which hands the five reference arguments
 * to z0_2.r. equals, hashCode and toString are value-based over every field, so two detections
 * with identical data compare and hash alike.
 */
package app.events;

import au.com.melmeren.application.model.Proximity;

import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class BeaconDetectedEntity {

    public final long correspondingNotificationId;
    public final UUID beaconId;
    public final String beaconName;
    public final Proximity proximity;
    public final Instant eventTime;
    /**
     * Kept next to eventTime as a separate string, and both take part in equality, so the same
     * instant with a different local string makes a different entity.
     */
    public final String localEventTime;
    public final long triggerId;

    /**
     * proximity is compared by reference with ==, the two long ids with ==, and beaconId,
     * beaconName, eventTime and localEventTime through z0_2.g.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconDetectedEntity)) {
            return false;
        }
        BeaconDetectedEntity beaconDetectedEntity = (BeaconDetectedEntity) obj;
        return this.correspondingNotificationId == beaconDetectedEntity.correspondingNotificationId && z0_2.g(this.beaconId, beaconDetectedEntity.beaconId) && z0_2.g(this.beaconName, beaconDetectedEntity.beaconName) && this.proximity == beaconDetectedEntity.proximity && z0_2.g(this.eventTime, beaconDetectedEntity.eventTime) && z0_2.g(this.localEventTime, beaconDetectedEntity.localEventTime) && this.triggerId == beaconDetectedEntity.triggerId;
    }

    @Override
    public final int hashCode() {
        // Accumulates correspondingNotificationId, beaconId, beaconName, proximity and eventTime
        // in that order, multiplying by 31 between steps; every reference field's hashCode is
        // called directly, with no null branch.
        int hashCode = (this.eventTime.hashCode() + ((this.proximity.hashCode() + HashUtils.combine(this.beaconName, (this.beaconId.hashCode() + (Long.hashCode(this.correspondingNotificationId) * 31)) * 31, 31)) * 31)) * 31;
        // localEventTime is folded in next, and Long.hashCode(triggerId) is added last without a
        // final multiply.
        return Long.hashCode(this.triggerId) + HashUtils.combine(this.localEventTime, hashCode, 31);
    }

    /**
     * Appends every field after its label in declaration order and closes with ')', for example
     * BeaconDetectedEntity(correspondingNotificationId=1, ..., triggerId=2).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BeaconDetectedEntity(correspondingNotificationId=");
        sb.append(this.correspondingNotificationId);
        sb.append(", beaconId=");
        sb.append(this.beaconId);
        sb.append(", beaconName=");
        sb.append(this.beaconName);
        sb.append(", proximity=");
        sb.append(this.proximity);
        sb.append(", eventTime=");
        sb.append(this.eventTime);
        sb.append(", localEventTime=");
        sb.append(this.localEventTime);
        sb.append(", triggerId=");
        sb.append(this.triggerId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The two long ids are stored without any range check, so 0 or negative values pass through
     * unchanged.
     */
    public BeaconDetectedEntity(long correspondingNotificationId, UUID beaconId, String beaconName, Proximity proximity, Instant eventTime, String localEventTime, long triggerId) {
        z0_2.r("beaconId", beaconId);
        z0_2.r("beaconName", beaconName);
        z0_2.r("proximity", proximity);
        z0_2.r("eventTime", eventTime);
        z0_2.r("localEventTime", localEventTime);
        this.correspondingNotificationId = correspondingNotificationId;
        this.beaconId = beaconId;
        this.beaconName = beaconName;
        this.proximity = proximity;
        this.eventTime = eventTime;
        this.localEventTime = localEventTime;
        this.triggerId = triggerId;
    }
}
