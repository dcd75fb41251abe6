package dao;

import app.persistence.SdkInitializer;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over the notification event tables of the location SDK's database; Room generates its
 * implementation (app.persistence.EventRecordDao).
 */
public abstract class NotificationDao extends SdkInitializer {

    /** The notification_event_entity row with the given id, or null. */
    public abstract Object readNotificationEvent(long notificationId, Continuation continuation);
}
