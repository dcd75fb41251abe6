/*
 * A checkout event carrying the ScreenArguments to navigate with, with equality and hash taken
 * from those arguments.
 */
package app.checkout7;

import app.navigation.ScreenArguments;

import com.google.android.play.core.assetpacks.z0_2;

import app.text.HashUtils;

public final class NavigateTo extends CheckoutEvent {
    public final ScreenArguments navigationItem;

    public NavigateTo(ScreenArguments screenArguments) {
        this.navigationItem = screenArguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateTo)) {
            return false;
        }
        if (!z0_2.g(this.navigationItem, ((NavigateTo) obj).navigationItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // navigationItem is dereferenced, so an event built with null throws NullPointerException
        // when hashed; toString goes through HashUtils.append with the Navigate prefix.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.append(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
