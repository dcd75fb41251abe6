/*
 * A picker event holding one quantity, with value semantics: two announcements are equal and hash
 * alike exactly when their quantities match, and toString yields text such as
 * AccessibilityPickerAnnouncement(quantity=3).
 */
package app.trolley.picker;

import app.ui.lambda.MessageFormatter;

public final class AccessibilityAnnouncement extends PickerEvent {
    public final int quantity;

    public AccessibilityAnnouncement(int i) {
        this.quantity = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAnnouncement)) {
            return false;
        }
        return this.quantity == ((AccessibilityAnnouncement) obj).quantity;
    }

    public final int hashCode() {
        return Integer.hashCode(this.quantity);
    }

    public final String toString() {
        return MessageFormatter.appendWithSuffix(new StringBuilder("AccessibilityPickerAnnouncement(quantity="), this.quantity, ")");
    }
}
