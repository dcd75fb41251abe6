/*
 * A UI action that carries snackbar content. Equality and hash use message alone, so two actions
 * with equal content compare equal.
 */
package app.trolley7;

import com.google.android.play.core.assetpacks.z0_2;
import content.ComposableContent;
import app.logging.DortatiaHelpers;

/**
 * Show a snackbar.
 */
public final class SnackBarAction extends TrolleyUiAction {
    /**
     * Typed as ComposableContent, although only DortatiaHelpers values can be passed in.
     */
    public final ComposableContent message;

    public SnackBarAction(ComposableContent message) {
        // The argument is not checked, so a null message makes hashCode throw
        // NullPointerException.
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackBarAction)) {
            return false;
        }
        return z0_2.g(this.message, ((SnackBarAction) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The text is labelled SnackBar, without the Action suffix.
        return "SnackBar(message=" + this.message + ")";
    }
}
