/*
 * Immutable row model for one store in the search results. It holds the click-and-collect location
 * it stands for, the title, subtitle and distance text, and flags for drawing a separator and for
 * the selected state. Value equality and hashing cover all six fields, so rows rebuilt with the
 * same content compare equal.
 */
package app.ui.model;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;

import app.screens.ViewHelpers;

public final class UIModelStoreItem {
    public final CnCLocation cncLocation;
    public final String title;
    public final String subtitle;
    public final String distance;
    public final boolean showSeparator;
    public final boolean isSelected;

    public UIModelStoreItem(CnCLocation cnCLocation, String str, String str2, String str3, boolean z, boolean z2) {
        z0_2.r("subtitle", str2);
        this.cncLocation = cnCLocation;
        this.title = str;
        this.subtitle = str2;
        this.distance = str3;
        this.showSeparator = z;
        this.isSelected = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIModelStoreItem)) {
            return false;
        }
        UIModelStoreItem uIModelStoreItem = (UIModelStoreItem) obj;
        // The location and the three strings are compared through z0_2.g and the flags directly;
        // isSelected is checked last, in the return.
        if (!z0_2.g(this.cncLocation, uIModelStoreItem.cncLocation) || !z0_2.g(this.title, uIModelStoreItem.title) || !z0_2.g(this.subtitle, uIModelStoreItem.subtitle) || !z0_2.g(this.distance, uIModelStoreItem.distance) || this.showSeparator != uIModelStoreItem.showSeparator) {
            return false;
        }
        return this.isSelected == uIModelStoreItem.isSelected;
    }

    @Override
    public final int hashCode() {
        // The location hash seeds the fold, and each string is merged into the running value by
        // HashUtils.hashCombine with 31. The two flags then add 0 or 1. For otherwise equal rows,
        // a selected row's hash is exactly 1 higher than an unselected one's, and a separator
        // raises it by 31.
        int hashCode = this.cncLocation.hashCode() * 31;
        int withTitle = HashUtils.hashCombine(this.title, hashCode, 31);
        int withSubtitle = HashUtils.hashCombine(this.subtitle, withTitle, 31);
        int withDistance = HashUtils.hashCombine(this.distance, withSubtitle, 31);
        int i = (withDistance + (this.showSeparator ? 1 : 0)) * 31;
        return i + (this.isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UIModelStoreItem(cncLocation=");
        sb.append(this.cncLocation);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", showSeparator=");
        sb.append(this.showSeparator);
        sb.append(", isSelected=");
        return ViewHelpers.appendBoolAndString(sb, this.isSelected, ")");
    }
}
