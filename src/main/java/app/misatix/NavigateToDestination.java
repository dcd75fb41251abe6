/*
 * Navigation event carrying ScreenArguments. hashCode uses the destination, and equality holds for
 * the same instance or when z0_2.g accepts the two destinations.
 */
package app.misatix;

import app.navigation.ScreenArguments;
import app.text.HashUtils;

import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateToDestination extends DalreVelV2Event {
    public final ScreenArguments destination;

    public NavigateToDestination(ScreenArguments screenArguments) {
        this.destination = screenArguments;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when destination is null.
        return this.destination.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToDestination)) {
            return false;
        }
        NavigateToDestination navigateToDestination = (NavigateToDestination) other;
        if (z0_2.g(this.destination, navigateToDestination.destination)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // The text begins with "Navigate(destination=", not the class name.
        return HashUtils.appendAndBuild(new StringBuilder("Navigate(destination="), this.destination, ")");
    }
}
