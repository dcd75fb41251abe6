/*
 * A DeliveryMethodSwitchMap value holding a ScreenArguments destination, with equality, hashing
 * and toString all based on that one field.
 */
package productsearch;

import app.navigation.ScreenArguments;
import com.google.android.play.core.assetpacks.z0_2;
import text.HashUtils;

public final class Navigate implements DeliveryMethodSwitchMap {
    public final ScreenArguments destination;

    public Navigate(ScreenArguments destination) {
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Navigate)) {
            return false;
        }
        Navigate that = (Navigate) other;
        // Equality depends only on z0_2.g over the two destinations, while hashCode uses
        // destination.hashCode, so destinations that z0_2.g accepts as equal must hash alike for
        // maps and sets to work.
        if (!z0_2.g(this.destination, that.destination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(
            new StringBuilder("Navigate(destination="),
            this.destination,
            ")"
        );
    }
}
