/*
 * A UI action that carries any ScreenArguments to navigate to. TrolleyUiAction.Navigate builds it,
 * and equality and hash depend only on navItem.
 */
package app.trolley7;

import com.google.android.play.core.assetpacks.z0_2;
import app.navigation.ScreenArguments;
import text.TextHelpers;

/**
 * Navigate to a screen.
 */
public final class NavigationAction extends TrolleyUiAction {
    public final ScreenArguments navItem;

    public NavigationAction(ScreenArguments screenArguments) {
        // The argument is not checked, so a null navItem makes hashCode throw
        // NullPointerException.
        this.navItem = screenArguments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NavigationAction)) {
            return false;
        } else {
            NavigationAction other = (NavigationAction) obj;
            return z0_2.g(navItem, other.navItem);
        }
    }

    public final int hashCode() {
        return navItem.hashCode();
    }

    public final String toString() {
        // The text starts with Navigation, and TextHelpers.appendValue receives the closing
        // bracket as its last argument.
        return TextHelpers.appendValue(new StringBuilder("Navigation(navItem="), navItem, ")");
    }
}
