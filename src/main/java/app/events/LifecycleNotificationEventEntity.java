/*
 * Holds one lifecycle notification as a flat record of six final values and a mutable sequence
 * number. It can be built directly from those values or from a LifecycleNotification, whose
 * getters supply the same values. equals, hashCode and toString cover the six final fields and
 * leave sequence out, so assigning sequence after construction never changes equality or the hash.
 */
package app.events;

import au.com.melmeren.point.model.LifecycleNotification;
import au.com.melmeren.point.model.NotificationType;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class LifecycleNotificationEventEntity {
    /**
     * Not final and not set by either constructor, so it starts at 0. It is the only field left
     * out of equals, hashCode and toString.
     */
    public long sequence;
    public final NotificationType notificationType;
    public final UUID installRef;
    public final UUID projectId;
    public final int retryCount;
    public final Instant submissionTime;
    /**
     * When built from a LifecycleNotification, this is filled from getNotificationId(), not from a
     * lifecycle-named getter.
     */
    public final UUID lifecycleId;

    /**
     * Parameter order differs from field order: retryCount comes first and lifecycleId comes
     * before submissionTime, so positional callers must follow this list. Each reference argument
     * goes through z0_2.r under its field name before any field is set. retryCount is stored with
     * no range check, so negative values are kept.
     */
    public LifecycleNotificationEventEntity(
            int retryCount,
            NotificationType notificationType,
            UUID installRef,
            UUID projectId,
            UUID lifecycleId,
            Instant submissionTime
    ) {
        z0_2.r("notificationType", notificationType);
        z0_2.r("installRef", installRef);
        z0_2.r("projectId", projectId);
        z0_2.r("submissionTime", submissionTime);
        z0_2.r("lifecycleId", lifecycleId);
        this.notificationType = notificationType;
        this.installRef = installRef;
        this.projectId = projectId;
        this.retryCount = retryCount;
        this.submissionTime = submissionTime;
        this.lifecycleId = lifecycleId;
    }

    /**
     * Gives the delegating constructor a way to act on its argument before this(...), because Java
     * allows no statement ahead of that call. The same reference is returned unchanged.
     */
    private static LifecycleNotification checkNotificationEvent(
            LifecycleNotification notificationEvent
    ) {
        z0_2.r("notificationEvent", notificationEvent);
        return notificationEvent;
    }

    public LifecycleNotificationEventEntity(
            LifecycleNotification notificationEvent
    ) {
        // Java evaluates these arguments left to right, so checkNotificationEvent runs before any
        // getter is called on notificationEvent.
        this(
                checkNotificationEvent(notificationEvent).getRetryCount(),
                notificationEvent.getNotificationType(),
                notificationEvent.getInstallRef(),
                notificationEvent.getProjectId(),
                notificationEvent.getNotificationId(),
                notificationEvent.getSubmissionTime()
        );
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof LifecycleNotificationEventEntity;
            if (result) {
                LifecycleNotificationEventEntity entity = (LifecycleNotificationEventEntity) other;
                // Compares references, not equals.
                result = this.notificationType == entity.notificationType;
                if (result) {
                    result = z0_2.g(this.installRef, entity.installRef);
                    if (result) {
                        result = z0_2.g(this.projectId, entity.projectId);
                        if (result) {
                            result = this.retryCount == entity.retryCount;
                            if (result) {
                                result = z0_2.g(this.submissionTime, entity.submissionTime);
                                if (result) {
                                    result = z0_2.g(this.lifecycleId, entity.lifecycleId);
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
        // Folds notificationType, installRef and projectId with the 31 multiplier and passes that
        // and retryCount to a0_2.c. It then adds submissionTime, multiplies by 31 and adds
        // lifecycleId. Each field's hashCode is called directly, so an instance with a null
        // reference field would throw here.
        return (this.submissionTime.hashCode() + a0_2.c(this.retryCount, ((((this.notificationType.hashCode() * 31) + this.installRef.hashCode()) * 31) + this.projectId.hashCode()) * 31, 31)) * 31 + this.lifecycleId.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleNotificationEventEntity(notificationType=" + this.notificationType + ", installRef=" + this.installRef + ", projectId=" + this.projectId + ", retryCount=" + this.retryCount + ", submissionTime=" + this.submissionTime + ", lifecycleId=" + this.lifecycleId + ')';
    }
}
