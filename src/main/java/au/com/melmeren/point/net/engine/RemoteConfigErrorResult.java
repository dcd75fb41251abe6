/*
 * Wraps a remote-config error as a ConfigResult. Equality, hashing and the text form all depend
 * only on that error.
 */
package au.com.melmeren.point.net.engine;

import androidx.annotation.NonNull;

import au.com.melmeren.point.BDRemoteConfigError;
import com.google.android.play.core.assetpacks.z0_2;

public final class RemoteConfigErrorResult extends ConfigResult {
    @NonNull
    public final BDRemoteConfigError error;

    public RemoteConfigErrorResult(@NonNull BDRemoteConfigError configError) {
        this.error = configError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null as well as any other kind of ConfigResult.
        if (!(other instanceof RemoteConfigErrorResult)) {
            return false;
        }

        RemoteConfigErrorResult that = (RemoteConfigErrorResult) other;
        if (!z0_2.g(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the error alone, matching equals, which compares only the error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteConfigError(configError="+this.error+")";
    }
}
