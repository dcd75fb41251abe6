/*
 * Immutable description of a message dialog: title, message, whether it can be cancelled, and
 * optional positive and negative button labels. equals and hashCode cover all five fields, so
 * states built from equal parts compare equal.
 */
package dialog;

import com.google.android.play.core.assetpacks.z0_2;

public final class MessageDialogViewState {

    public final DialogMessage title;
    public final DialogMessage message;
    public final boolean cancelable;
    public final DialogMessage positiveButtonText;
    public final DialogMessage negativeButtonText;

    /**
     * Bits of i choose defaults. Bit 4 makes cancelable true, bit 8 sets the positive label to
     * null, and bit 16 sets the negative label to null. For example, i = 28 gives a cancelable
     * dialog with no button labels whatever is passed in, while i = 4 keeps both labels.
     */
    public MessageDialogViewState(DialogMessage title, DialogMessage message, DialogMessage dialogMessage, DialogMessage dialogMessage2, int i) {
        this(title, message, (i & 4) != 0, (i & 8) != 0 ? null : dialogMessage, (i & 16) != 0 ? null : dialogMessage2);
    }

    public MessageDialogViewState(
            DialogMessage title,
            DialogMessage message,
            boolean cancelable,
            DialogMessage dialogMessage,
            DialogMessage dialogMessage2) {
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.positiveButtonText = dialogMessage;
        this.negativeButtonText = dialogMessage2;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessageDialogViewState)) return false;
        MessageDialogViewState other = (MessageDialogViewState) obj;
        if (!z0_2.g(title, other.title)) return false;
        if (!z0_2.g(message, other.message)) return false;
        if (cancelable != other.cancelable) return false;
        if (!z0_2.g(positiveButtonText, other.positiveButtonText)) return false;
        return z0_2.g(negativeButtonText, other.negativeButtonText);
    }

    public int hashCode() {
        // title and message must be non-null here, while a null button label counts as 0. Each
        // field is folded in with a factor of 31, in the same order equals compares them.
        int hash = title.hashCode() * 31;
        int hash2 = (message.hashCode() + hash) * 31;
        // cancelable contributes 1 when true and 0 when false.
        int hash3 = cancelable ? 1 : 0;
        int c = (hash2 + hash3) * 31;
        DialogMessage dialogMessage = positiveButtonText;
        int result = (c + (dialogMessage == null ? 0 : dialogMessage.hashCode())) * 31;
        DialogMessage dialogMessage2 = negativeButtonText;
        return result + (dialogMessage2 == null ? 0 : dialogMessage2.hashCode());
    }

    public String toString() {
        return "MessageDialogViewState(title=" + title + ", message=" + message + ", cancelable=" + cancelable + ", positiveButtonText=" + positiveButtonText + ", negativeButtonText=" + negativeButtonText + ")";
    }
}
