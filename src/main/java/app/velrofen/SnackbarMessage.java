/*
 * UI event carrying a string resource id, with value equality: two messages are equal exactly when
 * their ids match. hashCode uses only the id, so equal messages hash alike. toString passes
 * "Snackbar(messageResId=", the id and ")" to MessageFormatter.appendAndFinish.
 */
package app.velrofen;

import app.ui.lambda.MessageFormatter;

public final class SnackbarMessage extends UiEvent {
    public final int messageResId;

    public SnackbarMessage(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbarMessage)) {
            return false;
        }
        SnackbarMessage snackbarMessage = (SnackbarMessage) other;
        return this.messageResId == snackbarMessage.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndFinish(new StringBuilder("Snackbar(messageResId="), this.messageResId, ")");
    }
}
