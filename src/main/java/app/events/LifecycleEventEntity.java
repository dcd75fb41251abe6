/*
 * Records one lifecycle event of a TriggerEvent.Type kind for a notification and trigger, with its
 * time as an Instant and as a local-time string. Unlike the fence and beacon entities, eventType
 * comes first, ahead of correspondingNotificationId, in the constructor and in equals, hashCode
 * and toString. The constructor hands eventType, eventTime and localEventTime to z0_2.r and stores
 * the two long ids as given.
 */
package app.events;

import au.com.melmeren.point.model.TriggerEvent;

import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import app.ui.compose4.HashCombiner;

import org.threeten.bp.Instant;

public final class LifecycleEventEntity {
    /**
     * Compared with ==, so two entities are equal only when they hold the same eventType
     * reference.
     */
    public final TriggerEvent.Type eventType;
    public final long correspondingNotificationId;
    public final Instant eventTime;
    public final String localEventTime;
    public final long triggerId;

    public LifecycleEventEntity(TriggerEvent.Type eventType, long correspondingNotificationId, Instant eventTime, String localEventTime, long triggerId) {
        z0_2.r("eventType", eventType);
        z0_2.r("eventTime", eventTime);
        z0_2.r("localEventTime", localEventTime);
        this.eventType = eventType;
        this.correspondingNotificationId = correspondingNotificationId;
        this.eventTime = eventTime;
        this.localEventTime = localEventTime;
        this.triggerId = triggerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifecycleEventEntity)) {
            return false;
        }
        LifecycleEventEntity lifecycleEventEntity = (LifecycleEventEntity) obj;
        return this.eventType == lifecycleEventEntity.eventType && this.correspondingNotificationId == lifecycleEventEntity.correspondingNotificationId && z0_2.g(this.eventTime, lifecycleEventEntity.eventTime) && z0_2.g(this.localEventTime, lifecycleEventEntity.localEventTime) && this.triggerId == lifecycleEventEntity.triggerId;
    }

    /**
     * Starts from eventType.hashCode() * 31 and folds in correspondingNotificationId through
     * HashCombiner.combine. It then adds eventTime, localEventTime and triggerId with 31 between
     * each. Changing this order changes the hashes produced.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.triggerId) + HashUtils.combine(this.localEventTime, (this.eventTime.hashCode() + HashCombiner.combine(this.correspondingNotificationId, this.eventType.hashCode() * 31, 31)) * 31, 31);
    }

    /**
     * Prints eventType first, then the remaining fields in declaration order, closing with ')'.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LifecycleEventEntity(eventType=");
        sb.append(this.eventType);
        sb.append(", correspondingNotificationId=");
        sb.append(this.correspondingNotificationId);
        sb.append(", eventTime=");
        sb.append(this.eventTime);
        sb.append(", localEventTime=");
        sb.append(this.localEventTime);
        sb.append(", triggerId=");
        sb.append(this.triggerId);
        sb.append(')');
        return sb.toString();
    }
}
