/*
 * An immutable value that holds one location row's state: the location, whether its box is
 * checked, whether it is the current click-and-collect location, and whether a divider follows it.
 * equals and hashCode both use all four fields, which keeps them consistent with each other.
 * toString lists the four fields under the name Content.
 */
package app.query;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocationSerializerProvider;
import com.google.android.play.core.assetpacks.z0_2;

public final class LocationContent {
    public final CnCLocation location;
    public final boolean isChecked;
    public final boolean isCurrentCnCLocation;
    public final boolean showDivider;

    static {
        // Reading the companion makes sure CnCLocation is initialized.
        CnCLocation.Companion companion = CnCLocation.Companion;
    }

    public LocationContent(CnCLocation cnCLocation, boolean isChecked, boolean showDivider, boolean isCurrentCnCLocation) {
        this.location = cnCLocation;
        this.isChecked = isChecked;
        this.showDivider = showDivider;
        this.isCurrentCnCLocation = isCurrentCnCLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationContent)) {
            return false;
        }
        LocationContent locationContent = (LocationContent) obj;
        // The three flags are compared directly, and a mismatch in any of them makes the two
        // contents unequal.
        if (!z0_2.g(this.location, locationContent.location) || this.isChecked != locationContent.isChecked || this.showDivider != locationContent.showDivider || this.isCurrentCnCLocation != locationContent.isCurrentCnCLocation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a multiplier of 31 at each step. With a location hash h, checked true, divider
        // false and current true, the result is ((h*31+1)*31+0)*31+1 = 29791h + 962, wrapping on
        // int overflow.
        int hashCode = this.location.hashCode() * 31;
        boolean checked = this.isChecked;
        int checkedBit = checked ? 1 : 0;
        if (checkedBit != 0) {
            checkedBit = 1;
        }
        int withChecked = (hashCode + checkedBit) * 31;
        boolean divider = this.showDivider;
        int dividerBit = divider ? 1 : 0;
        if (dividerBit != 0) {
            dividerBit = 1;
        }
        int withDivider = (withChecked + dividerBit) * 31;
        boolean current = this.isCurrentCnCLocation;
        return withDivider + (current ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Content(location=" + this.location + ", isChecked=" + this.isChecked + ", showDivider=" + this.showDivider + ", isCurrentCnCLocation=" + this.isCurrentCnCLocation + ")";
    }
}
