/*
 * Holds a context and a Logger2, exposes the logger, and keeps one AppNotificationChannel created
 * with the manager; getChannel returns that same instance on every call.
 */
package app.notifications;

import android.content.Context;

import logging.Logger2;

public final class NotificationChannelManager {
    public final Context context;

    public final Logger2 preferences;

    public final AppNotificationChannel defaultChannel =
            new AppNotificationChannel();

    public NotificationChannelManager(Context context, Logger2 preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public final AppNotificationChannel getChannel() {
        return defaultChannel;
    }

    public final Logger2 getLogger() {
        return preferences;
    }
}
