/*
 * A HomeEvent that carries a single ScreenArguments value. equals delegates the comparison of
 * navigationItem to z0_2.g, hashCode uses only navigationItem, and toString hands k0.p a builder
 * that starts with Navigate(navigationItem=, then the item and a closing parenthesis.
 */
package app.home;

import app.navigation.ScreenArguments;
import com.google.android.play.core.assetpacks.z0_2;
import j1.k0;

public final class NavigateAction extends HomeEvent {
    public final ScreenArguments navigationItem;

    public NavigateAction(ScreenArguments screenArguments) {
        z0_2.r("navigationItem", screenArguments);
        this.navigationItem = screenArguments;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same-reference check returns true before navigationItem is looked at.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateAction)) {
            return false;
        }
        return z0_2.g(this.navigationItem, ((NavigateAction) obj).navigationItem);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.navigationItem.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return k0.p(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
