// NotificationManagerCompat under the merged-class name that the decompiled permission checks build; hands on to androidx.core.app.NotificationManagerCompat.
package compat;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class CheckoutViewModel {
    private final NotificationManagerCompat manager;

    public CheckoutViewModel(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
