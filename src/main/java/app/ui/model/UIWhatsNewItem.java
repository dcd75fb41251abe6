/*
 * Immutable model for one what's-new entry: an image int plus title and subtitle texts. The
 * constructor accepts ResourceText values but stores them in fields typed as the supertype UiText.
 * Equality and hashing cover all three fields.
 */
package app.ui.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.UiText;
import app.ui.effects.ResourceText;

public final class UIWhatsNewItem {
    public final int imageRes;
    public final UiText subtitle;
    public final UiText title;

    public UIWhatsNewItem(int i, ResourceText resourceText, ResourceText resourceText2) {
        this.imageRes = i;
        this.title = resourceText;
        this.subtitle = resourceText2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIWhatsNewItem)) {
            return false;
        }
        UIWhatsNewItem uIWhatsNewItem = (UIWhatsNewItem) obj;
        if (this.imageRes != uIWhatsNewItem.imageRes || !z0_2.g(this.title, uIWhatsNewItem.title) || !z0_2.g(this.subtitle, uIWhatsNewItem.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // imageRes seeds the fold, the title is merged in by a0_2.f with 31, and the subtitle hash
        // is added last.
        return this.subtitle.hashCode() + a0_2.f(this.title, Integer.hashCode(this.imageRes) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UIWhatsNewItem(imageRes=");
        sb.append(this.imageRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(")");
        return sb.toString();
    }
}
