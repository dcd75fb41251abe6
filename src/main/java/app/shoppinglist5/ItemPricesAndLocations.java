/*
 * Value holder that pairs a BrateNix and a StoreKey with two maps named prices and locations. Each
 * constructor argument is passed through z0_2.r before it is stored, and equals, hashCode and
 * toString all cover the four fields.
 */
package app.shoppinglist5;

import app.store.StoreKey;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Map;

public final class ItemPricesAndLocations {
    public final BrateNix brateNix;
    public final StoreKey storeKey;
    public final Map prices;
    public final Map locations;

    /**
     * The maps are stored as given, not copied, so changes the caller makes to them afterwards
     * show in this object and in its hash.
     */
    public ItemPricesAndLocations(BrateNix brateNix, StoreKey storeKey, Map prices, Map locations) {
        z0_2.r("brateNix", brateNix);
        z0_2.r("storeKey", storeKey);
        z0_2.r("prices", prices);
        z0_2.r("locations", locations);
        this.brateNix = brateNix;
        this.storeKey = storeKey;
        this.prices = prices;
        this.locations = locations;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemPricesAndLocations)) {
            return false;
        }
        ItemPricesAndLocations other = (ItemPricesAndLocations) o;
        BrateNix otherMethod = other.brateNix;
        // Fields are checked in declaration order, and the first pair for which z0_2.g returns
        // false ends the check with false.
        if (!z0_2.g(this.brateNix, otherMethod)) {
            return false;
        }
        if (!z0_2.g(storeKey, other.storeKey)) {
            return false;
        }
        if (!z0_2.g(prices, other.prices)) {
            return false;
        }
        if (!z0_2.g(locations, other.locations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The field hashes are folded with a multiplier of 31, and overflow wraps silently.
        // Example: field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int hash1 = brateNix.hashCode() * 31;
        int hash2 = (storeKey.hashCode() + hash1) * 31;
        int hash3 = (prices.hashCode() + hash2) * 31;
        return locations.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        return "ItemPricesAndLocations(brateNix=" + brateNix + ", storeKey=" + storeKey + ", prices=" + prices + ", locations=" + locations
                + ")";
    }
}
