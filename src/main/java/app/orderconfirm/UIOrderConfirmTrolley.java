/*
 * Immutable title and subtitle texts for the trolley summary, compared and hashed by both.
 */
package app.orderconfirm;

import app.ui.effects.QuantityText;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class UIOrderConfirmTrolley {
    public final UiText subTitle;
    public final UiText title;

    /**
     * The title must be a QuantityText and the subtitle a ResourceText, though both are kept as
     * the wider UiText type.
     */
    public UIOrderConfirmTrolley(QuantityText title, ResourceText subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIOrderConfirmTrolley)) {
            return false;
        }
        UIOrderConfirmTrolley uiOrderConfirmTrolley = (UIOrderConfirmTrolley) obj;
        return com.google.android.play.core.assetpacks.z0_2.g(this.title, uiOrderConfirmTrolley.title) && com.google.android.play.core.assetpacks.z0_2.g(this.subTitle, uiOrderConfirmTrolley.subTitle);
    }

    public final int hashCode() {
        // Example: a title hash of 4 and a subtitle hash of 7 give 4 * 31 + 7 = 131.
        return this.subTitle.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "UIOrderConfirmTrolley(title=" + this.title + ", subTitle=" + this.subTitle + ")";
    }
}
