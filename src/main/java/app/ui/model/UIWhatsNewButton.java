/*
 * Immutable model for one button on the what's-new screen: its label text, whether it is the
 * primary button, and the callback it runs. Equality and hashing cover all three fields.
 */
package app.ui.model;

import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.UiText;
import kotlin.jvm.functions.Function0;

public final class UIWhatsNewButton {
    public final Function0 action;
    public final boolean isPrimary;
    public final UiText label;

    public UIWhatsNewButton(UiText label, boolean isPrimary, Function0 action) {
        this.label = label;
        this.isPrimary = isPrimary;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIWhatsNewButton)) {
            return false;
        }
        UIWhatsNewButton uIWhatsNewButton = (UIWhatsNewButton) obj;
        if (!z0_2.g(this.label, uIWhatsNewButton.label) || this.isPrimary != uIWhatsNewButton.isPrimary || !z0_2.g(this.action, uIWhatsNewButton.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode() * 31;
        // i starts at 1 and drops to 0 when the button is not primary, so a primary button adds 1
        // before the multiply by 31.
        int i = 1;
        boolean z = this.isPrimary;
        if (!z) {
            i = z ? 1 : 0;
        }
        // The callback's own hashCode is added last, so the result depends on how the Function0
        // object hashes.
        return this.action.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "UIWhatsNewButton(label=" + this.label + ", isPrimary=" + this.isPrimary + ", action=" + this.action + ")";
    }
}
