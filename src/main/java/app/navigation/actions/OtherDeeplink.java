/*
 * ResourceStrings subtype wrapping a DeeplinkUri, so a raw deep link fits wherever a
 * ResourceStrings destination is accepted, as in OpenDeeplink or CheckoutPaymentCallback.
 */
package app.navigation.actions;

import app.navigation.actions.DeeplinkUri;
import app.navigation.destinations.ResourceStrings;
import com.google.android.play.core.assetpacks.z0_2;

public final class OtherDeeplink extends ResourceStrings {
    public final DeeplinkUri deeplink;

    public OtherDeeplink(DeeplinkUri deeplinkUri) {
        this.deeplink = deeplinkUri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherDeeplink)) {
            return false;
        }
        if (!z0_2.g(this.deeplink, ((OtherDeeplink) obj).deeplink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.deeplink.hashCode();
    }

    public final String toString() {
        return "Other(deeplink=" + this.deeplink + ")";
    }
}
