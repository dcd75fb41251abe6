/*
 * ViewState that shows a message and a button label, both as string resource ids, compared by
 * value.
 */
package app.shoppinglist5;

import app.ui.lambda.MessageFormatter;

public final class Idle implements ViewState {
    public final int buttonLabelResId;
    public final int messageResId;

    public Idle(int i, int i2) {
        this.messageResId = i;
        this.buttonLabelResId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Idle)) {
            return false;
        }
        Idle idle = (Idle) obj;
        if (this.messageResId != idle.messageResId || this.buttonLabelResId != idle.buttonLabelResId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so message 3 and button 5 hash to 3 * 31 + 5 =
        // 98, while the swapped pair gives 158.
        return Integer.hashCode(this.buttonLabelResId) + (Integer.hashCode(this.messageResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Idle(messageResId=");
        sb.append(this.messageResId);
        sb.append(", buttonLabelResId=");
        return MessageFormatter.appendFormatted(sb, this.buttonLabelResId, ")");
    }
}
