/*
 * A value object for a notification channel whose four fields are fixed by the no-argument
 * constructor: id, name, importance 4 and description. equals compares the fields one by one and
 * stops at the first mismatch. hashCode starts from the id's hash times 31 and ends by adding the
 * description's hash. toString prints all four fields.
 */
package app.notifications;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import app.util.HashUtils;

public final class AppNotificationChannel {
    public final String channelId;

    public final String channelName;

    public final int importance;

    public final String channelDescription;

    /**
     * Every instance gets the same four values, and no constructor accepts other values.
     */
    public AppNotificationChannel() {
        channelId = "RSYS_Default_Channel";
        channelName = "default";
        importance = 4;
        channelDescription = "";
    }

    public final String getId() {
        return channelId;
    }

    public final String getName() {
        return channelName;
    }

    public final String getDescription() {
        return channelDescription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppNotificationChannel)) {
            return false;
        }

        // The fields are compared in this order: id, name, importance and then description.
        AppNotificationChannel notificationChannel = (AppNotificationChannel) other;
        if (!z0_2.g(channelId, notificationChannel.channelId)) {
            return false;
        } else if (!z0_2.g(channelName, notificationChannel.channelName)) {
            return false;
        } else if (importance != notificationChannel.importance) {
            return false;
        } else return z0_2.g(
                channelDescription, notificationChannel.channelDescription);
    }

    @Override
    public final int hashCode() {
        // channelId and channelDescription are hashed directly, so neither may be null.
        int result = channelId.hashCode() * 31;
        result = HashUtils.combine(channelName, result, 31);
        result = a0_2.c(importance, result, 31);
        return result + channelDescription.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is not the class name.
        return ViewHelpers.appendWithSuffix(new StringBuilder("ColesNotificationChannel(id=").append(channelId)
                .append(", name=").append(channelName)
                .append(", importance=").append(importance)
                .append(", description="), channelDescription, ")");
    }
}
