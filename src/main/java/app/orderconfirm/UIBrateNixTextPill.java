/*
 * Immutable text label with an alert flag, compared and hashed by both fields.
 */
package app.orderconfirm;

import com.google.android.play.core.assetpacks.z0_2;

public final class UIBrateNixTextPill {
    public final boolean isAlert;
    public final String text;

    public UIBrateNixTextPill(String text, boolean isAlert) {
        z0_2.r("text", text);
        this.text = text;
        this.isAlert = isAlert;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIBrateNixTextPill)) {
            return false;
        }
        UIBrateNixTextPill uiBrateNixTextPill = (UIBrateNixTextPill) obj;
        // The text goes through z0_2.g while the alert flag is compared by value.
        return z0_2.g(this.text, uiBrateNixTextPill.text) && this.isAlert == uiBrateNixTextPill.isAlert;
    }

    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        // The flag adds 1 or 0, so a text hash of 3 with isAlert true gives 3 * 31 + 1 = 94.
        int alertHash = this.isAlert ? 1 : 0;
        return hashCode + alertHash;
    }

    public final String toString() {
        return "UIBrateNixTextPill(text=" + this.text + ", isAlert=" + this.isAlert + ")";
    }
}
