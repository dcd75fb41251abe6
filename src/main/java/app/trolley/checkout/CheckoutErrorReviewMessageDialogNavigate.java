/*
 * Navigation event that carries the message dialog config to show. Equality, hash and text all
 * depend only on that config, so two events built from equal configs count as equal.
 */
package app.trolley.checkout;

import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutErrorReviewMessageDialogNavigate extends CheckoutErrorReviewNavigation {
    public final MessageDialogConfig message;

    public CheckoutErrorReviewMessageDialogNavigate(MessageDialogConfig messageDialogConfig) {
        this.message = messageDialogConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutErrorReviewMessageDialogNavigate)) {
            return false;
        }
        CheckoutErrorReviewMessageDialogNavigate checkoutErrorReviewMessageDialogNavigate = (CheckoutErrorReviewMessageDialogNavigate) obj;
        // Equality rests on the message field alone.
        return z0_2.g(this.message, checkoutErrorReviewMessageDialogNavigate.message);
    }

    @Override
    public final int hashCode() {
        // Uses only the message's hash, so it stays consistent with equals.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckoutErrorReviewMessageDialogNavigate(message=" + this.message + ")";
    }
}
