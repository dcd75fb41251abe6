package app.messaging;

import android.os.Bundle;

/**
 * Tells notification messages from data messages: a notification message carries the "e" flag, under the new or the
 * legacy key prefix.
 */
public final class MessageTypeChecker {
    private MessageTypeChecker() {
    }

    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }
}
