/*
 * A RatingAction that carries a single MessageDialogConfig. Its equality, hash code and text form
 * depend on that message alone.
 */
package app.rating;

import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.google.android.play.core.assetpacks.z0_2;

public final class PlayStoreRatingPrompt extends RatingAction {
    /**
     * hashCode calls this directly, so a null message makes hashCode throw NullPointerException.
     */
    public final MessageDialogConfig message;

    public PlayStoreRatingPrompt(MessageDialogConfig messageDialogConfig) {
        this.message = messageDialogConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayStoreRatingPrompt)) {
            return false;
        }
        PlayStoreRatingPrompt playStoreRatingPrompt = (PlayStoreRatingPrompt) obj;
        // Another instance counts as equal when its message passes z0_2.g against this one; no
        // other field takes part.
        if (!z0_2.g(this.message, playStoreRatingPrompt.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayStoreRatingPrompt(message=" + this.message + ")";
    }
}
