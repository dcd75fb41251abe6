/*
 * Records one trigger-event notification as a flat value: its trigger chain, type, install and
 * project references, retry count and submission time, plus a mutable sequence number. It is built
 * either from those values or from a TriggerEventNotification through its getters. equals,
 * hashCode and toString cover the six final fields and leave out sequence.
 */
package app.events;

import au.com.melmeren.point.model.NotificationType;
import au.com.melmeren.point.model.TriggerEventNotification;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class NotificationEventEntity {
    /**
     * Not final and left at 0 by both constructors; changing it never changes equality or the
     * hash.
     */
    public long sequence;
    public final UUID triggerChainId;
    public final NotificationType notificationType;
    public final UUID installRef;
    public final UUID projectId;
    public final int retryCount;
    public final Instant submissionTime;

    /**
     * Gives the delegating constructor a place to run z0_2.r on its argument, because no statement
     * may come before this(...). It returns the same reference.
     */
    private static TriggerEventNotification checkNotificationEvent(TriggerEventNotification notificationEvent) {
        z0_2.r("notificationEvent", notificationEvent);
        return notificationEvent;
    }

    /**
     * Parameter order is retryCount, notificationType, triggerChainId, installRef, projectId,
     * submissionTime, which is not the field order. All five references go through z0_2.r;
     * retryCount is stored with no check.
     */
    public NotificationEventEntity(
            int retryCount,
            NotificationType notificationType,
            UUID triggerChainId,
            UUID installRef,
            UUID projectId,
            Instant submissionTime
    ) {
        z0_2.r("triggerChainId", triggerChainId);
        z0_2.r("notificationType", notificationType);
        z0_2.r("installRef", installRef);
        z0_2.r("projectId", projectId);
        z0_2.r("submissionTime", submissionTime);
        this.triggerChainId = triggerChainId;
        this.notificationType = notificationType;
        this.installRef = installRef;
        this.projectId = projectId;
        this.retryCount = retryCount;
        this.submissionTime = submissionTime;
    }

    public NotificationEventEntity(TriggerEventNotification notificationEvent) {
        // Arguments are evaluated left to right, so the check runs before the first getter is
        // called on notificationEvent.
        this(
                checkNotificationEvent(notificationEvent).getRetryCount(),
                notificationEvent.getNotificationType(),
                notificationEvent.getTriggerChainId(),
                notificationEvent.getInstallRef(),
                notificationEvent.getProjectId(),
                notificationEvent.getSubmissionTime()
        );
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof NotificationEventEntity;
            if (result) {
                NotificationEventEntity entity = (NotificationEventEntity) other;
                // triggerChainId is compared first, so notifications from different chains are
                // told apart before the other fields are read.
                result = z0_2.g(this.triggerChainId, entity.triggerChainId);
                if (result) {
                    // Compares references rather than calling equals.
                    result = this.notificationType == entity.notificationType;
                    if (result) {
                        result = z0_2.g(this.installRef, entity.installRef);
                        if (result) {
                            result = z0_2.g(this.projectId, entity.projectId);
                            if (result) {
                                result = this.retryCount == entity.retryCount;
                                if (result) {
                                    result = z0_2.g(this.submissionTime, entity.submissionTime);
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
        // Folds the first four field hashes with the 31 multiplier; for example, hashes 1, 2, 3, 4
        // give ((1*31+2)*31+3)*31+4 = 31810. That value and retryCount go to a0_2.c, and
        // submissionTime's hash is added with no final multiply.
        return a0_2.c(this.retryCount, ((((((this.triggerChainId.hashCode() * 31) + this.notificationType.hashCode()) * 31) + this.installRef.hashCode()) * 31) + this.projectId.hashCode()) * 31, 31) + this.submissionTime.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationEventEntity(triggerChainId=" + this.triggerChainId + ", notificationType=" + this.notificationType + ", installRef=" + this.installRef + ", projectId=" + this.projectId + ", retryCount=" + this.retryCount + ", submissionTime=" + this.submissionTime + ')';
    }
}
