/*
 * Event that carries a ScreenArguments destination as one of the SuggestedListEvent types; its
 * equality, hash and text form all depend only on that argument.
 */
package app.suggestedlist;

import app.navigation.ScreenArguments;
import app.util.HashUtils;

import com.google.android.play.core.assetpacks.z0_2;

public final class Navigate implements SuggestedListEvent {
    public final ScreenArguments navigationItem;

    public Navigate(ScreenArguments navigationItem) {
        this.navigationItem = navigationItem;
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
        if (!z0_2.g(this.navigationItem, that.navigationItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The field is dereferenced directly, so a Navigate built with a null navigationItem
        // throws here, since the constructor accepts null.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new java.lang.StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
