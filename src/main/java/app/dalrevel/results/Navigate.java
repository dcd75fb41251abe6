/*
 * An effect that asks the results fragment to navigate to a ScreenArguments item. Equality, hash
 * and text depend only on that item.
 */
package app.dalrevel.results;

import com.google.android.play.core.assetpacks.z0_2;

import app.navigation.ScreenArguments;

import app.text.HashUtils;

public final class Navigate extends DalreVelEffect {

    /**
     * The handler reads its request code and extras. hashCode calls it directly, so it must not be
     * null, which is why the constructor passes it to z0_2.r.
     */
    public final ScreenArguments navigationItem;

    public Navigate(ScreenArguments screenArguments) {
        z0_2.r("navigationItem", screenArguments);
        navigationItem = screenArguments;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Navigate)) {
            return false;
        }
        return z0_2.g(navigationItem, ((Navigate) object).navigationItem);
    }

    @Override
    public final int hashCode() {
        return navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendWithSuffix(new StringBuilder("Navigate(navigationItem="), navigationItem, ")");
    }
}
