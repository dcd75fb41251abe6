package app.shoppinglists;

import app.ui.lambda.MessageFormatter;

/**
 * A one-shot event asking the screen to show a snackbar with a given string resource, compared by
 * that id alone.
 */
public final class SnackbarEvent extends ShoppingListEvent {
    public final int messageResId;

    public SnackbarEvent(int i) {
        this.messageResId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarEvent)) {
            return false;
        }
        return this.messageResId == ((SnackbarEvent) obj).messageResId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so for example a resId of 42 hashes to 42.
        return Integer.hashCode(this.messageResId) + 0;
    }

    public final String toString() {
        // The id and the closing parenthesis are appended by MessageFormatter.appendIntAndSuffix.
        return MessageFormatter.appendIntAndSuffix(new StringBuilder("Snackbar(messageResId="), this.messageResId, ")");
    }
}
