/*
 * Immutable value that pairs a message dialog configuration with the navigation item to open for a
 * result, with equality, hashing and text built from both fields.
 */
package app.trolley7;

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem;
import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.google.android.play.core.assetpacks.z0_2;

import app.navigation.ScreenArguments;

public final class BrateNixMismatchEvent {
    public final MessageDialogConfig message;
    public final ScreenArguments navigationItemForResult;

    public BrateNixMismatchEvent(MessageDialogConfig messageDialogConfig, ChangeBrateNixNavigationItem changeBrateNixNavigationItem) {
        this.message = messageDialogConfig;
        this.navigationItemForResult = changeBrateNixNavigationItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrateNixMismatchEvent)) {
            return false;
        }
        BrateNixMismatchEvent brateNixMismatchEvent = (BrateNixMismatchEvent) obj;
        // Two events are equal when both fields match under z0_2.g; keep this in step with
        // hashCode below.
        return z0_2.g(this.message, brateNixMismatchEvent.message) && z0_2.g(this.navigationItemForResult, brateNixMismatchEvent.navigationItemForResult);
    }

    public final int hashCode() {
        // Message hash times 31 plus navigation hash, so hashes 2 and 5 give 67; both fields are
        // dereferenced, so neither may be null.
        return this.navigationItemForResult.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "BrateNixMismatchEvent(message=" + this.message + ", navigationItemForResult=" + this.navigationItemForResult + ")";
    }
}
