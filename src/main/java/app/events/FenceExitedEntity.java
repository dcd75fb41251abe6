/*
 * Records one geofence-exit event: the fence's id and name, the measured distance and the distance
 * required, dwell time, the event time as an Instant and as a local string, and the notification
 * and trigger ids. It is a final value type whose constructor hands the four reference arguments
 * to z0_2.r. Its equals, hashCode and toString span all nine fields.
 */
package app.events;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import app.ui.compose4.HashCombiner;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class FenceExitedEntity {

    public final long correspondingNotificationId;
    public final UUID fenceId;
    public final String fenceName;
    /**
     * distance and distanceRequired are kept side by side, and nothing here checks how they
     * relate; both take part in equality and hashing.
     */
    public final double distance;
    public final double distanceRequired;
    public final long dwellTime;
    public final Instant eventTime;
    public final String localEventTime;
    public final long triggerId;

    /**
     * The two doubles are boxed with Double.valueOf before going to z0_2.g, while
     * correspondingNotificationId, dwellTime and triggerId use ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenceExitedEntity)) {
            return false;
        }
        FenceExitedEntity fenceExitedEntity = (FenceExitedEntity) obj;
        return this.correspondingNotificationId == fenceExitedEntity.correspondingNotificationId && z0_2.g(this.fenceId, fenceExitedEntity.fenceId) && z0_2.g(this.fenceName, fenceExitedEntity.fenceName) && z0_2.g(Double.valueOf(this.distance), Double.valueOf(fenceExitedEntity.distance)) && z0_2.g(Double.valueOf(this.distanceRequired), Double.valueOf(fenceExitedEntity.distanceRequired)) && this.dwellTime == fenceExitedEntity.dwellTime && z0_2.g(this.eventTime, fenceExitedEntity.eventTime) && z0_2.g(this.localEventTime, fenceExitedEntity.localEventTime) && this.triggerId == fenceExitedEntity.triggerId;
    }

    @Override
    public final int hashCode() {
        // Folds correspondingNotificationId, fenceId and fenceName, then passes each double to
        // a0_2.b and dwellTime to HashCombiner.combine, with 31 at every step.
        int dwellHash = HashCombiner.combine(this.dwellTime, a0_2.b(this.distanceRequired, a0_2.b(this.distance, HashUtils.combine(this.fenceName, (this.fenceId.hashCode() + (Long.hashCode(this.correspondingNotificationId) * 31)) * 31, 31), 31), 31), 31);
        // Adds eventTime, multiplies by 31, folds in localEventTime and finally adds
        // Long.hashCode(triggerId).
        return Long.hashCode(this.triggerId) + HashUtils.combine(this.localEventTime, (this.eventTime.hashCode() + dwellHash) * 31, 31);
    }

    /**
     * Doubles use StringBuilder's default double formatting, so a distance of 50 prints as 50.0.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FenceExitedEntity(correspondingNotificationId=");
        sb.append(this.correspondingNotificationId);
        sb.append(", fenceId=");
        sb.append(this.fenceId);
        sb.append(", fenceName=");
        sb.append(this.fenceName);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", distanceRequired=");
        sb.append(this.distanceRequired);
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
     * The doubles and longs are stored unchecked; only fenceId, fenceName, eventTime and
     * localEventTime go to z0_2.r.
     */
    public FenceExitedEntity(long correspondingNotificationId, UUID fenceId, String fenceName, double distance, double distanceRequired, long dwellTime, Instant eventTime, String localEventTime, long triggerId) {
        z0_2.r("fenceId", fenceId);
        z0_2.r("fenceName", fenceName);
        z0_2.r("eventTime", eventTime);
        z0_2.r("localEventTime", localEventTime);
        this.correspondingNotificationId = correspondingNotificationId;
        this.fenceId = fenceId;
        this.fenceName = fenceName;
        this.distance = distance;
        this.distanceRequired = distanceRequired;
        this.dwellTime = dwellTime;
        this.eventTime = eventTime;
        this.localEventTime = localEventTime;
        this.triggerId = triggerId;
    }
}
