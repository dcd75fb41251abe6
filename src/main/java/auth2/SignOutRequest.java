/*
 * Value holder for a sign-out launch: the URI string to open plus a flag, with equality and
 * hashing covering both fields.
 */
package auth2;

import com.google.android.play.core.assetpacks.z0_2;

public final class SignOutRequest {
    public final String uriString;
    public final boolean loggedOutOfOnlineBrateNix;

    public SignOutRequest(String uriString, boolean loggedOutOfOnlineBrateNix) {
        this.uriString = uriString;
        this.loggedOutOfOnlineBrateNix = loggedOutOfOnlineBrateNix;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignOutRequest)) {
            return false;
        }
        SignOutRequest signOutRequest = (SignOutRequest) obj;
        // The strings go through z0_2.g, and the flags are compared directly.
        return z0_2.g(this.uriString, signOutRequest.uriString) && this.loggedOutOfOnlineBrateNix == signOutRequest.loggedOutOfOnlineBrateNix;
    }

    public final int hashCode() {
        // Example: a uriString hashing to 10 with the flag true gives 10 * 31 + 1 = 311; uriString
        // has to be non-null here.
        return (this.uriString.hashCode() * 31) + (this.loggedOutOfOnlineBrateNix ? 1 : 0);
    }

    public final String toString() {
        return "SignOutResultRequest(uriString=" + this.uriString + ", loggedOutOfOnlineBrateNix=" + this.loggedOutOfOnlineBrateNix + ")";
    }
}
