/*
 * Records one geofence-entry event: the fence's id and name, the event time as an Instant and as a
 * local-time string, and the notification and trigger ids it relates to. Fields are final and set
 * once, and the constructor hands the four reference arguments to z0_2.r. equals, hashCode and
 * toString cover all six fields, so the type behaves as a value.
 */
package app.events;

import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class FenceEnteredEntity {

    public final long correspondingNotificationId;
    public final UUID fenceId;
    public final String fenceName;
    public final Instant eventTime;
    public final String localEventTime;
    public final long triggerId;

    /**
     * Two entries are equal only when both long ids match by == and the UUID, name, instant and
     * local string each pass z0_2.g; evaluation stops at the first failing check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenceEnteredEntity)) {
            return false;
        }
        FenceEnteredEntity fenceEnteredEntity = (FenceEnteredEntity) obj;
        return this.correspondingNotificationId == fenceEnteredEntity.correspondingNotificationId && z0_2.g(this.fenceId, fenceEnteredEntity.fenceId) && z0_2.g(this.fenceName, fenceEnteredEntity.fenceName) && z0_2.g(this.eventTime, fenceEnteredEntity.eventTime) && z0_2.g(this.localEventTime, fenceEnteredEntity.localEventTime) && this.triggerId == fenceEnteredEntity.triggerId;
    }

    @Override
    public final int hashCode() {
        // Accumulates correspondingNotificationId, fenceId, fenceName and eventTime with a factor
        // 31 between each. For example, correspondingNotificationId 1 gives Long.hashCode(1) = 1,
        // times 31 = 31, and fenceId's hash is then added to that.
        int hashCode = (this.eventTime.hashCode() + HashUtils.combine(this.fenceName, (this.fenceId.hashCode() + (Long.hashCode(this.correspondingNotificationId) * 31)) * 31, 31)) * 31;
        // Folds localEventTime into the running value and adds Long.hashCode(triggerId) last,
        // unscaled.
        return Long.hashCode(this.triggerId) + HashUtils.combine(this.localEventTime, hashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FenceEnteredEntity(correspondingNotificationId=");
        sb.append(this.correspondingNotificationId);
        sb.append(", fenceId=");
        sb.append(this.fenceId);
        sb.append(", fenceName=");
        sb.append(this.fenceName);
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
     * The two long ids are stored without checks, so 0 or negative ids pass through unchanged.
     */
    public FenceEnteredEntity(long correspondingNotificationId, UUID fenceId, String fenceName, Instant eventTime, String localEventTime, long triggerId) {
        z0_2.r("fenceId", fenceId);
        z0_2.r("fenceName", fenceName);
        z0_2.r("eventTime", eventTime);
        z0_2.r("localEventTime", localEventTime);
        this.correspondingNotificationId = correspondingNotificationId;
        this.fenceId = fenceId;
        this.fenceName = fenceName;
        this.eventTime = eventTime;
        this.localEventTime = localEventTime;
        this.triggerId = triggerId;
    }
}
