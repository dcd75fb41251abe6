/*
 * Navigation action carrying one ResourceStrings destination, compared by value: two callbacks are
 * equal when their destinations compare equal through z0_2.g, and the hash is the destination's
 * own hash.
 */
package app.navigation.actions;

import app.navigation.actions.NavigationAction;
import app.navigation.destinations.ResourceStrings;
import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutPaymentCallback extends NavigationAction {
    public final ResourceStrings deeplinkUri;

    public CheckoutPaymentCallback(ResourceStrings resourceStrings) {
        this.deeplinkUri = resourceStrings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutPaymentCallback)) {
            return false;
        }
        if (!z0_2.g(this.deeplinkUri, ((CheckoutPaymentCallback) obj).deeplinkUri)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences deeplinkUri, so hashing throws NullPointerException if the constructor was
     * given null.
     */
    public final int hashCode() {
        return this.deeplinkUri.hashCode();
    }

    public final String toString() {
        return "CheckoutPaymentCallback(deeplinkUri=" + this.deeplinkUri + ")";
    }
}
