/*
 * Value object pairing a consent flag with an optional screen context string, with equality,
 * hashing and text built from both fields.
 */
package app.profile;

import com.google.android.play.core.assetpacks.z0_2;

public final class UserConsentTobacco {
    public final boolean hasConsented;
    public final String screenContext;

    public UserConsentTobacco() {
        // The no-argument form means not consented and no screen context.
        this(null, false);
    }

    public UserConsentTobacco(String str, boolean z) {
        this.hasConsented = z;
        this.screenContext = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserConsentTobacco)) {
            return false;
        }
        UserConsentTobacco userConsentTobacco = (UserConsentTobacco) obj;
        if (this.hasConsented != userConsentTobacco.hasConsented) {
            return false;
        }
        if (!z0_2.g(this.screenContext, userConsentTobacco.screenContext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.hasConsented;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // The fields combine as flag times 31 plus the string's hash. hasConsented true with
        // screenContext "a" gives 31 + 97 = 128, and a null screenContext adds 0.
        int i2 = i * 31;
        String str = this.screenContext;
        return i2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "UserConsentTobacco(hasConsented=" + this.hasConsented + ", screenContext=" + this.screenContext + ")";
    }
}
