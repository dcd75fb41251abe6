/*
 * A UiText holding a literal string. equals compares the text of two PlainText instances through
 * z0_2.g, hashCode is the string's own hash, and toString passes "Text(text=", the text and ")" to
 * ViewHelpers.appendTwo.
 */
package app.ui.effects;

import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

public final class PlainText extends UiText {
    public final String text;

    public PlainText(String text) {
        z0_2.r("text", text);
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainText)) {
            return false;
        }
        return z0_2.g(this.text, ((PlainText) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Text(text="), this.text, ")");
    }
}
