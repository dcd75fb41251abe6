/*
 * Pair of UiText values, a title and a message, with equality and hash over both.
 * UIMelteZaSelection holds one when an error is present.
 */
package app.melteza;

import app.ui.effects.UiText;

import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.ResourceText;

public final class UISlotReserveError {
    public final UiText message;
    public final UiText title;

    /**
     * The arguments are ResourceText, which must be assignable to UiText for these assignments to
     * compile. Neither argument is checked.
     */
    public UISlotReserveError(ResourceText title, ResourceText message) {
        this.title = title;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UISlotReserveError)) {
            return false;
        }
        UISlotReserveError uISlotReserveError = (UISlotReserveError) obj;
        if (!z0_2.g(this.title, uISlotReserveError.title)) {
            return false;
        }
        if (!z0_2.g(this.message, uISlotReserveError.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced, so a null title or message fails here. The result is 31
        // times the hash of title plus the hash of message.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "UISlotReserveError(title=" + this.title + ", message=" + this.message + ")";
    }
}
