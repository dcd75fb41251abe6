/*
 * PromoLambda that carries a navigation target. The constructor takes a WebNavigationItem and
 * stores it in a ScreenArguments field, and equality, hashing and toString depend only on that one
 * object.
 */
package app.orderdetails;

import app.navigation.ScreenArguments;
import app.strings.HashUtils;
import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateAction extends PromoLambda {
    public final ScreenArguments navigationItem;

    public NavigateAction(WebNavigationItem navigationItem) {
        super();
        z0_2.r("navigationItem", navigationItem);
        this.navigationItem = navigationItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateAction)) {
            return false;
        }
        NavigateAction navigateAction = (NavigateAction) obj;
        if (!z0_2.g(this.navigationItem, navigateAction.navigationItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        // Hands a builder already holding "Navigate(navigationItem=" to HashUtils.appendAndClose,
        // together with the item and the closing parenthesis.
        return HashUtils.appendAndClose(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
