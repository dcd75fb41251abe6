/*
 * A navigation event that holds one destination; its equality, hash code and text form all depend
 * only on that destination.
 */
package app.productdetail;

import app.navigation.ScreenArguments;
import com.google.android.play.core.assetpacks.z0_2;
import strings.HashUtils;

public final class NavigateEvent extends NavigationEvent {

    public final ScreenArguments destination;

    public NavigateEvent(ScreenArguments ScreenArguments) {
        super();
        z0_2.r("destination", ScreenArguments);
        this.destination = ScreenArguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateEvent)) {
            return false;
        }
        return z0_2.g(this.destination, ((NavigateEvent) obj).destination);
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form "Navigate(destination=...)".
        return HashUtils.appendAndClose(new StringBuilder("Navigate(destination="), this.destination, ")");
    }
}
