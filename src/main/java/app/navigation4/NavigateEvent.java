/*
 * A NavigationEvent that carries the screen arguments for a forward navigation. It is a value
 * type: equality, hash code and the text form Navigate(navItem=...) all come from navItem.
 */
package app.navigation4;

import app.navigation.ScreenArguments;
import app.util.HashUtils;
import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateEvent implements NavigationEvent {
    public final ScreenArguments navItem;

    public NavigateEvent(ScreenArguments navItem) {
        this.navItem = navItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateEvent)) {
            return false;
        }
        NavigateEvent navigateEvent = (NavigateEvent) obj;
        if (!z0_2.g(this.navItem, navigateEvent.navItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This must agree with equals. Both look only at navItem, so equal events land in the same
        // hash bucket.
        return this.navItem.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("Navigate(navItem="), this.navItem, ")");
    }
}
