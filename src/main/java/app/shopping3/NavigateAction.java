/*
 * Navigation action wrapping one screen-arguments object. Equality rests on z0_2.g over the
 * wrapped arguments, and hashing on their hashCode.
 */
package app.shopping3;

import app.navigation.ScreenArguments;

import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

public final class NavigateAction extends NavigationAction {
    public final ScreenArguments navigationItem;

    public NavigateAction(ScreenArguments screenArguments) {
        z0_2.r("navigationItem", screenArguments);
        this.navigationItem = screenArguments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateAction)) {
            return false;
        }
        NavigateAction navigateAction = (NavigateAction) obj;
        return z0_2.g(this.navigationItem, navigateAction.navigationItem);
    }

    public final int hashCode() {
        // The hash is the item's own hashCode, so items that compare equal must hash alike for
        // maps and sets to treat the actions as equal.
        return this.navigationItem.hashCode();
    }

    public final String toString() {
        // The text reads "Navigate(navigationItem=", then the item, then ")". It uses the short
        // name Navigate rather than the class name.
        return HashUtils.appendToString(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
