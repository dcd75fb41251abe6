/*
 * Event that carries the AuthMoreLocation to authorize for. The event collector reacts to it by
 * starting authorization at that location with Brand.COLES. Equality, hash and string form all
 * depend on that single field.
 */
package app.more.home;

import com.dorredor.android.more.home.ui.AuthMoreLocation;
import com.google.android.play.core.assetpacks.z0_2;

public final class AuthenticateColes extends MoreEvent {

    public final AuthMoreLocation authMoreLocation;

    public AuthenticateColes(AuthMoreLocation authMoreLocation) {
        this.authMoreLocation = authMoreLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticateColes)) {
            return false;
        }
        AuthenticateColes authenticateColes = (AuthenticateColes) obj;
        if (!z0_2.g(this.authMoreLocation, authenticateColes.authMoreLocation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The location's hashCode is called directly, so a null location makes this throw
        // NullPointerException.
        return this.authMoreLocation.hashCode();
    }

    public final String toString() {
        return "AuthenticateColes(authMoreLocation=" + this.authMoreLocation + ")";
    }
}
