/*
 * Wraps arbitrary text as a StringResource whose resolve returns that text. equals and hashCode
 * depend only on the message field, so they stay consistent with each other.
 */
package app.accessibility2;

import com.google.android.play.core.assetpacks.z0_2;

public final class CustomStringResource extends StringResource {

    public final CharSequence message;

    public CustomStringResource(CharSequence charSequence) {
        // Kind 0 sends resolve down the branch that returns message.toString() without using
        // resources.
        super(0);
        z0_2.r("message", charSequence);
        this.message = charSequence;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomStringResource)) {
            return false;
        }
        if (!z0_2.g(this.message, ((CustomStringResource) obj).message)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "CustomString(message=" + this.message + ")";
    }
}
