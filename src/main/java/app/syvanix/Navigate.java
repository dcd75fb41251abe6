/*
 * Navigation event carrying one screen-arguments value; equality, hash and text form all depend on
 * that value alone.
 */
package app.syvanix;

import com.google.android.play.core.assetpacks.z0_2;
import app.navigation.ScreenArguments;
import util.HashUtils;

public final class Navigate extends NavigationEvent {

    public final ScreenArguments navigationItem;

    public Navigate(ScreenArguments screenArguments) {
        super();
        z0_2.r("navigationItem", screenArguments);
        this.navigationItem = screenArguments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Navigate)) {
            return false;
        }
        return z0_2.g(this.navigationItem, ((Navigate) other).navigationItem);
    }

    @Override
    public final int hashCode() {
        // Calls navigationItem.hashCode() directly, so the field must be non-null for hashing to
        // work.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        // Yields text such as Navigate(navigationItem=<item text>).
        StringBuilder builder = new StringBuilder("Navigate(navigationItem=");
        return HashUtils.appendAndBuild(builder, this.navigationItem, ")");
    }
}
