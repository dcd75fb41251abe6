package app.velralix;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocationSerializerProvider;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * A VelraLixState holding one CnCLocation. Equality passes the two locations to z0_2.g, the hash
 * is the location's own hashCode, and toString prints NetworkError with the location.
 */
public final class NetworkLocationError extends VelraLixState {
    public final CnCLocation location;

    // Reads the companion so that CnCLocation is initialized together with this class.
    static {
        Object companion = CnCLocation.Companion;
    }

    public NetworkLocationError(CnCLocation cnCLocation) {
        // Not null-checked here, but hashCode calls location.hashCode(), so location must be
        // non-null for hashing to work.
        this.location = cnCLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLocationError)) {
            return false;
        }
        return z0_2.g(this.location, ((NetworkLocationError) obj).location);
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        // Prints NetworkError rather than the class name, so a search of logs for
        // NetworkLocationError will not find these entries.
        return "NetworkError(location=" + this.location + ")";
    }
}
