package app.persistence;

import au.com.melmeren.point.model.NotificationType;

/**
 * Room type converter for NotificationType columns, stored by constant name.
 */
public final class NotificationTypeConverter {

    public static String toName(NotificationType type) {
        return type != null ? type.name() : null;
    }

    public static NotificationType fromName(String name) {
        return name != null ? NotificationType.valueOf(name) : null;
    }
}
