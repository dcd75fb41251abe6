/*
 * Records one beacon-lost event: the beacon's id and name, its last proximity, how long it dwelt,
 * the event time as an Instant and as a local string, and the notification and trigger ids. It has
 * the same shape as BeaconDetectedEntity plus dwellTime. equals, hashCode and toString are
 * value-based over all eight fields. The constructor hands the five reference arguments to z0_2.r
 * before assigning them.
 */
package app.events;

import au.com.melmeren.application.model.Proximity;

import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import app.ui.compose4.HashCombiner;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class BeaconLostEntity {
    public final long correspondingNotificationId;
    public final UUID beaconId;
    public final String beaconName;
    public final Proximity proximity;
    /**
     * A plain long with no unit or range enforced here; because it takes part in equality, two
     * losses of the same beacon that differ only in dwell time are distinct.
     */
    public final long dwellTime;
    public final Instant eventTime;
    public final String localEventTime;
    public final long triggerId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconLostEntity)) {
            return false;
        }
        BeaconLostEntity beaconLostEntity = (BeaconLostEntity) obj;
        return this.correspondingNotificationId == beaconLostEntity.correspondingNotificationId && z0_2.g(this.beaconId, beaconLostEntity.beaconId) && z0_2.g(this.beaconName, beaconLostEntity.beaconName) && this.proximity == beaconLostEntity.proximity && this.dwellTime == beaconLostEntity.dwellTime && z0_2.g(this.eventTime, beaconLostEntity.eventTime) && z0_2.g(this.localEventTime, beaconLostEntity.localEventTime) && this.triggerId == beaconLostEntity.triggerId;
    }

    /**
     * Folds the fields from the inside out in declaration order: correspondingNotificationId,
     * beaconId, beaconName, proximity, dwellTime through HashCombiner.combine, eventTime and
     * localEventTime, each step with 31. Long.hashCode(triggerId) is then added. Reordering the
     * nesting changes the hash values produced but not equality.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.triggerId) + HashUtils.combine(this.localEventTime, (this.eventTime.hashCode() + HashCombiner.combine(this.dwellTime, (this.proximity.hashCode() + HashUtils.combine(this.beaconName, (this.beaconId.hashCode() + (Long.hashCode(this.correspondingNotificationId) * 31)) * 31, 31)) * 31, 31)) * 31, 31);
    }

    /**
     * Prints all eight fields in declaration order, with dwellTime between proximity and
     * eventTime, and closes with ')'.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BeaconLostEntity(correspondingNotificationId=");
        sb.append(this.correspondingNotificationId);
        sb.append(", beaconId=");
        sb.append(this.beaconId);
        sb.append(", beaconName=");
        sb.append(this.beaconName);
        sb.append(", proximity=");
        sb.append(this.proximity);
        sb.append(", dwellTime=");
        sb.append(this.dwellTime);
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
     * Stores the arguments in parameter order; dwellTime, triggerId and
     * correspondingNotificationId are accepted as any long value.
     */
    public BeaconLostEntity(long correspondingNotificationId, UUID beaconId, String beaconName, Proximity proximity, long dwellTime, Instant eventTime, String localEventTime, long triggerId) {
        z0_2.r("beaconId", beaconId);
        z0_2.r("beaconName", beaconName);
        z0_2.r("proximity", proximity);
        z0_2.r("eventTime", eventTime);
        z0_2.r("localEventTime", localEventTime);
        this.correspondingNotificationId = correspondingNotificationId;
        this.beaconId = beaconId;
        this.beaconName = beaconName;
        this.proximity = proximity;
        this.dwellTime = dwellTime;
        this.eventTime = eventTime;
        this.localEventTime = localEventTime;
        this.triggerId = triggerId;
    }
}
