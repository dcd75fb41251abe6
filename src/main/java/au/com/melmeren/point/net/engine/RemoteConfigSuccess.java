/*
 * Successful ConfigResult wrapping a loaded RemoteConfig. Equality, hash and text all come from
 * that one value, so two results with equal configs compare equal.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.model.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigSuccess extends ConfigResult {

    public final RemoteConfig remoteConfig;

    public RemoteConfigSuccess(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigSuccess)) {
            return false;
        }
        RemoteConfigSuccess remoteConfigSuccess = (RemoteConfigSuccess) obj;
        // Intrinsics.areEqual treats two nulls as equal, but hashCode below calls
        // remoteConfig.hashCode and so needs it non-null.
        if (Intrinsics.areEqual(this.remoteConfig, remoteConfigSuccess.remoteConfig)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.remoteConfig.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigSuccess(remoteConfig=");
        // Produces "RemoteConfigSuccess(remoteConfig=", then the config's toString, then ")".
        sb.append(this.remoteConfig);
        sb.append(')');
        return sb.toString();
    }
}
