/*
 * A ShoppingFlowAction that carries a required ScreenArguments. Its equality, hash and text form
 * all rest on that single field.
 */
package app.shopping.flow;

import app.navigation.ScreenArguments;
import app.text.HashUtils;

import com.google.android.play.core.assetpacks.z0_2;

public final class Navigate extends ShoppingFlowAction {
    public final ScreenArguments navigationItem;

    public Navigate(ScreenArguments screenArguments) {
        z0_2.r("navigationItem", screenArguments);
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
        // Uses navigationItem alone, in step with equals, so equal Navigate actions hash alike.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
