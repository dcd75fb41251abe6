/*
 * Navigation action pairing a ResourceStrings destination with a flag for opening it on top of the
 * current stack; both fields take part in equality and hashing.
 */
package app.navigation.actions;

import app.navigation.actions.NavigationAction;
import app.navigation.destinations.ResourceStrings;
import com.google.android.play.core.assetpacks.z0_2;

public final class OpenDeeplink extends NavigationAction {
    public final ResourceStrings deeplinkUri;
    public final boolean onTopOfCurrentStack;

    public OpenDeeplink(ResourceStrings resourceStrings, boolean onTopOfCurrentStack) {
        this.deeplinkUri = resourceStrings;
        this.onTopOfCurrentStack = onTopOfCurrentStack;
    }

    /**
     * Returns the same destination object held in deeplinkUri.
     */
    public final ResourceStrings getTarget() {
        return deeplinkUri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDeeplink)) {
            return false;
        }
        OpenDeeplink openDeeplink = (OpenDeeplink) obj;
        if (!z0_2.g(this.deeplinkUri, openDeeplink.deeplinkUri) || this.onTopOfCurrentStack != openDeeplink.onTopOfCurrentStack) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Destination hash times 31, plus 1 when onTopOfCurrentStack is set and 0 otherwise; a
        // destination hash of 10 gives 311 with the flag set and 310 without it.
        int hashCode = this.deeplinkUri.hashCode() * 31;
        boolean onTop = this.onTopOfCurrentStack;
        if (onTop) {
            onTop = true;
        }
        return hashCode + (onTop ? 1 : 0);
    }

    public final String toString() {
        return "OpenDeeplink(deeplinkUri=" + this.deeplinkUri + ", onTopOfCurrentStack=" + this.onTopOfCurrentStack + ")";
    }
}
