/*
 * Immutable value that groups a tint color held as a long, an action text, an action description
 * and an icon painter. Its equals, hashCode and toString are based on content. The color is
 * compared, hashed and printed through ColorUtils rather than as a raw long.
 */
package app.product.card;

import com.google.android.play.core.assetpacks.z0_2;

import app.graphics.ColorUtils;
import app.hashing.HashUtils;
import app.painter.IconPainter;
import app.screens.ViewHelpers;

public final class TrolleyOptions {
    public final long trolleyTintColor;
    public final String trolleyActionText;
    public final String trolleyActionDescription;
    public final IconPainter trolleyPainter;

    public TrolleyOptions(long trolleyTintColor, String trolleyActionText, String trolleyActionDescription, IconPainter trolleyPainter) {
        // Only the painter goes through z0_2.r; hashCode calls trolleyPainter.hashCode() without a
        // null check, unlike the two strings.
        z0_2.r("trolleyPainter", trolleyPainter);
        this.trolleyTintColor = trolleyTintColor;
        this.trolleyActionText = trolleyActionText;
        this.trolleyActionDescription = trolleyActionDescription;
        this.trolleyPainter = trolleyPainter;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrolleyOptions)) {
            return false;
        }
        TrolleyOptions trolleyOptions = (TrolleyOptions) obj;
        // Fields are compared in the order color, text, description, painter, and the first
        // mismatch returns false.
        if (!ColorUtils.equalsColor(this.trolleyTintColor, trolleyOptions.trolleyTintColor)) {
            return false;
        }
        if (!z0_2.g(this.trolleyActionText, trolleyOptions.trolleyActionText)) {
            return false;
        }
        if (!z0_2.g(this.trolleyActionDescription, trolleyOptions.trolleyActionDescription)) {
            return false;
        }
        return z0_2.g(this.trolleyPainter, trolleyOptions.trolleyPainter);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int colorHash = ColorUtils.hashColor(this.trolleyTintColor) * 31;
        // HashUtils.combineHash folds the text into colorHash. Then the description's hash, or 0
        // if it is null, is added, the sum is multiplied by 31, and the painter's hash is added.
        // For example, a textHash of 10, a null description and a painter hash of 7 give (10 + 0)
        // * 31 + 7 = 317.
        int textHash = HashUtils.combineHash(this.trolleyActionText, colorHash, 31);
        String description = this.trolleyActionDescription;
        return this.trolleyPainter.hashCode() + ((textHash + (description == null ? 0 : description.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The builder starts from the prefix, the color rendered by ColorUtils.colorToString and
        // the next label. The remaining fields are then appended in declaration order.
        return ViewHelpers.newBuilderOf("TrolleyOptions(trolleyTintColor=", ColorUtils.colorToString(this.trolleyTintColor), ", trolleyActionText=").append(this.trolleyActionText).append(", trolleyActionDescription=").append(this.trolleyActionDescription).append(", trolleyPainter=").append(this.trolleyPainter).append(")").toString();
    }
}
