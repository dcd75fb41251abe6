/*
 * UiEvent that carries a ScreenArguments destination, with equality through z0_2.g and the hash
 * taken from that destination.
 */
package app.shoppinglist5;

import app.navigation.ScreenArguments;
import app.strings.HashUtils;
import com.google.android.play.core.assetpacks.z0_2;

public final class Navigate extends UiEvent {
    /**
     * Must be non-null, since hashCode calls its hashCode directly and the constructor does not
     * check it.
     */
    public final ScreenArguments navigationItem;

    public Navigate(ScreenArguments screenArguments) {
        this.navigationItem = screenArguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Navigate)) {
            return false;
        }
        return z0_2.g(this.navigationItem, ((Navigate) obj).navigationItem);
    }

    @Override
    public final int hashCode() {
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        // HashUtils.appendValue adds the destination and the closing parenthesis.
        return HashUtils.appendValue(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
