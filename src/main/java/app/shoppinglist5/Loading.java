/*
 * ViewState that holds one message resource id. Two instances are equal exactly when their ids
 * match.
 */
package app.shoppinglist5;

import app.ui.lambda.MessageFormatter;

public final class Loading implements ViewState {
    public final int messageResId;

    public Loading(int i) {
        this.messageResId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading) || this.messageResId != ((Loading) obj).messageResId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the hash is the id itself: id 7 hashes to 7.
        return Integer.hashCode(this.messageResId);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendFormatted(new StringBuilder("Loading(messageResId="), this.messageResId, ")");
    }
}
