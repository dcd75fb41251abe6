/*
 * Provides one shared NotificationEnableEvent instance, reached through Instance.
 */
package notification;

public final class NoPermissionNeeded extends NotificationEnableEvent {
    public static final NoPermissionNeeded Instance = new NoPermissionNeeded();
}
