/*
 * Error banner content holding two string resources: a message and a button label. Equality
 * compares both ids, and the hash is messageResId times 31 plus buttonLabelResId.
 */
package app.shoppinglist5;

import app.ui.lambda.MessageFormatter;

public final class ErrorBanner implements ErrorPayload
{
    public final int buttonLabelResId;
    public final int messageResId;
    
    public ErrorBanner(final int messageResId, final int buttonLabelResId) {
        this.messageResId = messageResId;
        this.buttonLabelResId = buttonLabelResId;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorBanner)) {
            return false;
        }
        final ErrorBanner errorBanner = (ErrorBanner)o;
        return this.messageResId == errorBanner.messageResId && this.buttonLabelResId == errorBanner.buttonLabelResId;
    }
    
    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself. For example, messageResId 2 and
        // buttonLabelResId 3 give 62 + 3 = 65.
        return Integer.hashCode(this.buttonLabelResId) + Integer.hashCode(this.messageResId) * 31;
    }
    
    @Override
    public String toString() {
        // MessageFormatter.appendLast finishes the text begun in this builder, appending the label
        // id and the closing parenthesis.
        return MessageFormatter.appendLast(new StringBuilder("Error(messageResId=").append(this.messageResId).append(", buttonLabelResId="), this.buttonLabelResId, ")");
    }
}
