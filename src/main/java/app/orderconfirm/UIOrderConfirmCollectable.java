/*
 * Immutable collectable badge that pairs a drawable resource with a title text.
 */
package app.orderconfirm;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class UIOrderConfirmCollectable {
    /**
     * The image is set to the same drawable for every instance, so differences in equality and
     * hash come only from the title.
     */
    public final int image = R.drawable.ic_collectable;
    public final UiText title;

    public UIOrderConfirmCollectable(ResourceText title) {
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIOrderConfirmCollectable)) {
            return false;
        }
        UIOrderConfirmCollectable uiOrderConfirmCollectable = (UIOrderConfirmCollectable) obj;
        return this.image == uiOrderConfirmCollectable.image && z0_2.g(this.title, uiOrderConfirmCollectable.title);
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is image * 31 + the title hash.
        return this.title.hashCode() + (Integer.hashCode(this.image) * 31);
    }

    public final String toString() {
        return "UIOrderConfirmCollectable(image=" + this.image + ", title=" + this.title + ")";
    }
}
