/*
 * PromoEvent subtype carrying the message given at construction, which may be null.
 */
package app.state;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class ErrorState extends PromoEvent {

    public final String message;

    public ErrorState(String s) {
        super();
        this.message = s;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        return !(obj instanceof ErrorState) ? false : !z0_2.g(this.message, ((ErrorState) obj).message) ? false : true;
    }

    public final int hashCode() {
        // A null message hashes to 0; otherwise the hash is the message's String hash, so equal
        // messages give equal hashes.
        return message == null ? 0 : this.message.hashCode();
    }

    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Error(string="), this.message, ")");
    }
}
