/*
 * Review event that asks the screen to show a message dialog, with equality, hashing and text form
 * built from its one MessageDialogConfig.
 */
package app.trolley.review;

import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShowMessageEvent extends TrolleyReviewEvent {
    public final MessageDialogConfig message;
    
    public ShowMessageEvent(MessageDialogConfig messageDialogConfig) {
        super();
        this.message = messageDialogConfig;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowMessageEvent)) {
            return false;
        }
        ShowMessageEvent other = (ShowMessageEvent) object;
        // Equal only to another ShowMessageEvent whose config passes the z0_2.g check.
        if (!z0_2.g(this.message, other.message)) {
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
        // The text form uses the short label Message rather than the class name.
        return "Message(message=" + this.message + ")";
    }
}
