/*
 * Immutable row model for one suggested suburb. It holds the Locality it stands for, its display
 * text, and flags for a separator and a location icon, with equality and hashing over all four
 * fields.
 */
package app.ui.model;

import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;

public final class UIModelSuburbItem {
    public final Locality locality;
    public final String text;
    public final boolean showSeparator;
    public final boolean showLocationIcon;

    public UIModelSuburbItem(Locality locality, String str, boolean z, boolean z2) {
        this.locality = locality;
        this.text = str;
        this.showSeparator = z;
        this.showLocationIcon = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIModelSuburbItem)) {
            return false;
        }
        UIModelSuburbItem uIModelSuburbItem = (UIModelSuburbItem) obj;
        // Locality and text are compared through z0_2.g and the two flags directly.
        if (!z0_2.g(this.locality, uIModelSuburbItem.locality) || !z0_2.g(this.text, uIModelSuburbItem.text) || this.showSeparator != uIModelSuburbItem.showSeparator) {
            return false;
        }
        return this.showLocationIcon == uIModelSuburbItem.showLocationIcon;
    }

    @Override
    public final int hashCode() {
        // The locality hash seeds the fold, and the text is merged in by HashUtils.hashCombine. A
        // separator then adds 31 and a location icon adds 1, so rows equal in every other field
        // hash 31 or 1 apart.
        int hashCode = this.locality.hashCode() * 31;
        int withText = HashUtils.hashCombine(this.text, hashCode, 31);
        int i = (withText + (this.showSeparator ? 1 : 0)) * 31;
        return i + (this.showLocationIcon ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "UIModelSuburbItem(locality=" + this.locality + ", text=" + this.text + ", showSeparator=" + this.showSeparator + ", showLocationIcon=" + this.showLocationIcon + ")";
    }
}
