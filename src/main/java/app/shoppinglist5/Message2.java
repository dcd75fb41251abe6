/*
 * UiEvent carrying one UiText, equal to another Message2 when z0_2.g accepts their messages.
 * hashCode reads message directly, so it must not be null.
 */
package app.shoppinglist5;

import app.ui.effects.UiText;
import com.google.android.play.core.assetpacks.z0_2;

public final class Message2 extends UiEvent {
    public final UiText message;

    public Message2(UiText uiText) {
        this.message = uiText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        return z0_2.g(this.message, ((Message2) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints "Message(" rather than the class name Message2.
        return "Message(message=" + this.message + ")";
    }
}
