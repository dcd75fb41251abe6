/*
 * Immutable pair of a rules string and an expiry in seconds, with value equality over both fields.
 */
package app.background;

import com.google.android.play.core.assetpacks.z0_2;

public final class RulesWithExpiry {

    public final String rulesString;
    public final long expirySeconds;


    public RulesWithExpiry(String rulesString, long expirySeconds) {
        this.rulesString = rulesString;
        this.expirySeconds = expirySeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesWithExpiry)) {
            return false;
        }
        RulesWithExpiry rulesw = (RulesWithExpiry) obj;
        if (z0_2.g(this.rulesString, rulesw.rulesString)) {
            return this.expirySeconds == rulesw.expirySeconds;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as rulesString's hash times 31 plus Long.hashCode of the expiry, so
        // objects equal under equals hash alike.
        return Long.hashCode(this.expirySeconds) + (this.rulesString.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RulesWithExpiry(rulesString=" + this.rulesString + ", expirySeconds=" + this.expirySeconds + ')';
    }
}
