/*
 * UiEvent that carries one UiText message. Two Announce events are equal when z0_2.g accepts their
 * messages, and the hash is the message's own hash.
 */
package app.shoppinglist5;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;
import com.google.android.play.core.assetpacks.z0_2;

public final class Announce extends UiEvent {
    public final UiText message;

    /**
     * Accepts only a ResourceText, kept in the wider UiText field. A null message would make
     * hashCode throw.
     */
    public Announce(ResourceText resourceText) {
        this.message = resourceText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Announce)) {
            return false;
        }
        return z0_2.g(this.message, ((Announce) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Announce(message=" + this.message + ")";
    }
}
