/*
 * A checkout event that carries one MessageDialogConfig, with equality, hash and text form taken
 * from that config.
 */
package app.checkout7;

import com.dorredor.android.core_ui.dialog.MessageDialogConfig;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutMessageDialogNavigate extends CheckoutEvent {
    public final MessageDialogConfig message;

    public CheckoutMessageDialogNavigate(MessageDialogConfig messageDialogConfig) {
        this.message = messageDialogConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutMessageDialogNavigate)) {
            return false;
        }
        if (!z0_2.g(this.message, ((CheckoutMessageDialogNavigate) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message is dereferenced directly, so an event built with a null config throws
        // NullPointerException when hashed, for example as a map key.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckoutMessageDialogNavigate(message=" + this.message + ")";
    }
}
