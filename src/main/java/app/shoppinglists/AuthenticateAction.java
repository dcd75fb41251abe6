/*
 * A ShoppingListEvent that carries the AuthorizationRequestData needed to start authentication. It
 * behaves as a value type: equality, hash and text all come from requestData alone, so two actions
 * with equal request data are the same event.
 */
package app.shoppinglists;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.google.android.play.core.assetpacks.z0_2;

public final class AuthenticateAction extends ShoppingListEvent {
    public final AuthorizationRequestData requestData;

    public AuthenticateAction(AuthorizationRequestData authorizationRequestData) {
        this.requestData = authorizationRequestData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticateAction)) {
            return false;
        }
        return z0_2.g(this.requestData, ((AuthenticateAction) obj).requestData);
    }

    public final int hashCode() {
        // The constructor takes requestData unchecked, so a null value throws here rather than at
        // construction.
        return this.requestData.hashCode();
    }

    public final String toString() {
        return "Authenticate(requestData=" + this.requestData + ")";
    }
}
