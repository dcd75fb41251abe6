/*
 * An OrderConfirmEvent that carries the ScreenArguments to open. equals returns true for the same
 * instance, or for another NavigateTo whose item z0_2.g accepts; hashCode and toString both use
 * that item.
 */
package app.navigation2;

import com.google.android.play.core.assetpacks.z0_2;

import app.navigation.ScreenArguments;

import util.HashUtils;

public final class NavigateTo extends OrderConfirmEvent {
    public final ScreenArguments navigationItem;

    public NavigateTo(ScreenArguments navigationItem) {
        this.navigationItem = navigationItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigateTo)) {
            return false;
        }

        NavigateTo that = (NavigateTo) other;

        if (!z0_2.g(navigationItem, that.navigationItem)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // navigationItem must be non-null here, because hashCode is called on it directly.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        // The printed text starts with Navigation(navigationItem=, not with the class name.
        return HashUtils.appendWithSuffix(new StringBuilder("Navigation(navigationItem="), this.navigationItem, ")");
    }
}
