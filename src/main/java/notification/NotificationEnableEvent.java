package notification;

/**
 * What the notification-enable screen reacts to: a permission to request, or nothing left to do.
 */
public abstract class NotificationEnableEvent {
}
