/*
 * Describes a banner by its title and subtitle string resource ids and a NotificationType2.
 * BulkAddViewModel builds one with the line-limit warning strings and the WARNING type.
 */
package app.shoppinglist5;

import com.dorredor.android.core_ui.compose.component.NotificationType2;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class Notification2 {
    public final NotificationType2 type;
    public final int subTitleResId;
    public final int titleResId;

    public Notification2(int i, int i2, NotificationType2 type) {
        z0_2.r("type", type);
        this.titleResId = i;
        this.subTitleResId = i2;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification2)) {
            return false;
        }
        Notification2 notification = (Notification2) obj;
        // type is compared with != and so by identity, alongside the two ids.
        if (this.titleResId != notification.titleResId || this.subTitleResId != notification.subTitleResId || this.type != notification.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title id times 31 is combined with the subtitle id through a0_2.c, then the type's
        // hash is added.
        return this.type.hashCode() + a0_2.c(this.subTitleResId, Integer.hashCode(this.titleResId) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints "Notification(" rather than the class name.
        return "Notification(titleResId=" + this.titleResId + ", subTitleResId=" + this.subTitleResId + ", type=" + this.type + ")";
    }
}
