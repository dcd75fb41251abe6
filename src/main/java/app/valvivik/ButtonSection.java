/*
 * Value class pairing an optional info text with a list of buttons. Equality, hash and text form
 * are built from both fields.
 */
package app.valvivik;

import app.ui.effects.UiText;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class ButtonSection {
    public final List buttons;
    public final UiText info;

    public ButtonSection(UiText info, List buttons) {
        this.info = info;
        this.buttons = buttons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonSection)) {
            return false;
        }
        ButtonSection buttonSection = (ButtonSection) obj;
        if (!z0_2.g(this.info, buttonSection.info)) {
            return false;
        }
        if (!z0_2.g(this.buttons, buttonSection.buttons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UiText uiText = this.info;
        int i = 0;
        // Null fields count as 0. For example, info null and an empty buttons list give 0 * 31 + 1
        // = 1, because an empty List hashes to 1.
        int hashCode = (uiText == null ? 0 : uiText.hashCode()) * 31;
        List list = this.buttons;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ButtonSection(info=" + this.info + ", buttons=" + this.buttons + ")";
    }
}
