/*
 * Full-screen view state holding the loaded trolley items, a pricing config and a checkout button
 * config, with equality over all three. The constructor accepts only LatLng2 and
 * DefaultCheckoutButtonConfig but stores them under their broader field types, so the cast of
 * pricingConfig back to LatLng2 in MinimumOrderValidator holds.
 */
package app.trolley7;

import java.util.ArrayList;
import java.util.List;

import app.checkoutbutton.DefaultCheckoutButtonConfig;
import app.trolley.analytics2.CheckoutButtonConfig;
import app.trolley.analytics2.LatLng2;
import app.trolley.analytics2.PricingConfig;
import com.google.android.play.core.assetpacks.z0_2;

public final class Success extends ViewState {
    public final CheckoutButtonConfig checkoutButtonConfig;
    public final List items;
    public final PricingConfig pricingConfig;

    public Success(ArrayList arrayList, LatLng2 latLng2, DefaultCheckoutButtonConfig checkoutButtonConfig) {
        super(true);
        this.items = arrayList;
        this.pricingConfig = latLng2;
        this.checkoutButtonConfig = checkoutButtonConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return z0_2.g(this.items, success.items) && z0_2.g(this.pricingConfig, success.pricingConfig) && z0_2.g(this.checkoutButtonConfig, success.checkoutButtonConfig);
    }

    public final int hashCode() {
        // A 31-multiplier chain over items, pricing config and checkout config: hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026. All three fields must be non-null.
        return this.checkoutButtonConfig.hashCode() + ((this.pricingConfig.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Success(items=" + this.items + ", pricingConfig=" + this.pricingConfig + ", checkoutButtonConfig=" + this.checkoutButtonConfig + ")";
    }
}
