/*
 * An event that carries a RequiredPermission.Notification value; equality, hashing and the printed
 * text are all built from that one field.
 */
package notification;

import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;

public final class NotificationPermissionNeedEvent extends NotificationEnableEvent {
    public final RequiredPermission.Notification permission;

    /**
     * The argument is stored unchecked, so a null permission is kept and later makes hashCode
     * throw NullPointerException.
     */
    public NotificationPermissionNeedEvent(RequiredPermission.Notification notification) {
        this.permission = notification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPermissionNeedEvent)) {
            return false;
        }
        // Objects of other NotificationEnableEvent types fail the instanceof test above, so they
        // are rejected before any permission comparison.
        if (!z0_2.g(this.permission, ((NotificationPermissionNeedEvent) obj).permission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationPermissionNeedEvent(permission=" + this.permission + ")";
    }
}
