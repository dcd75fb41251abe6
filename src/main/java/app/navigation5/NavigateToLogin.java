/*
 * Navigation event that carries the authorization request data needed to start sign-in. Equality,
 * hashing and text are all based on that single field.
 */
package app.navigation5;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateToLogin extends NavigationEvent {

    public final AuthorizationRequestData authorizationRequestData;

    public NavigateToLogin(AuthorizationRequestData authorizationRequestData) {
        z0_2.r("authorizationRequestData", authorizationRequestData);
        this.authorizationRequestData = authorizationRequestData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToLogin)) {
            return false;
        }
        NavigateToLogin other = (NavigateToLogin) o;
        // Equality rests only on authorizationRequestData, the same field hashCode uses.
        if (!z0_2.g(this.authorizationRequestData, other.authorizationRequestData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.authorizationRequestData.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with Login rather than the class name, for example
        // Login(authorizationRequestData=…).
        return "Login(authorizationRequestData=" + this.authorizationRequestData + ")";
    }
}
