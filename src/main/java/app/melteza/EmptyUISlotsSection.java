/*
 * Variant of SlotSelectionContent that carries only an int message, with equality and hash over
 * that one value.
 */
package app.melteza;

import app.ui.lambda.MessageFormatter;

public final class EmptyUISlotsSection extends SlotSelectionContent {
    public final int message;

    public EmptyUISlotsSection(int message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyUISlotsSection)) {
            return false;
        }
        if (this.message != ((EmptyUISlotsSection) obj).message) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so a section with message 5 hashes to 5.
        // This matches equals, which compares only message.
        return Integer.hashCode(this.message);
    }

    public final String toString() {
        return MessageFormatter.appendIntAndString(new StringBuilder("EmptyUISlotsSection(message="), this.message, ")");
    }
}
