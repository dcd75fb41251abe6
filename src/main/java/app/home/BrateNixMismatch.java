/*
 * Wraps one MessageDialogConfig in a home event, and derives equality, hash and text form from
 * that single config.
 */
package app.home;

import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Home event carrying the dialog shown on a shopping method mismatch.
 */
public final class BrateNixMismatch extends HomeEvent {
    public final MessageDialogConfig config;

    public BrateNixMismatch(MessageDialogConfig config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrateNixMismatch)) return false;
        BrateNixMismatch that = (BrateNixMismatch) other;
        // Identity and type are checked first, and the config test is handed to z0_2.g. Two
        // distinct events whose configs pass it therefore compare equal.
        if (!z0_2.g(config, that.config)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the config's own hash, unchanged, so it follows whatever
        // MessageDialogConfig.hashCode returns.
        return config.hashCode();
    }

    @Override
    public String toString() {
        return "BrateNixMismatch(message=" + config + ")";
    }
}
