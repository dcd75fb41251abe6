/*
 * Navigation event carrying a trolley picker bottom sheet item. Equality, hash and text all depend
 * only on that item, so events built from equal items are equal.
 */
package app.trolley.checkout;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBottomSheetNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import app.navigation.ScreenArguments;

public final class TrolleyPickerNavigate extends CheckoutErrorReviewNavigation {
    /**
     * Typed as ScreenArguments, so the constructor stores the picker item through its supertype.
     */
    public final ScreenArguments navItem;

    public TrolleyPickerNavigate(TrolleyPickerBottomSheetNavigationItem trolleyPickerBottomSheetNavigationItem) {
        this.navItem = trolleyPickerBottomSheetNavigationItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrolleyPickerNavigate)) {
            return false;
        }
        TrolleyPickerNavigate trolleyPickerNavigate = (TrolleyPickerNavigate) obj;
        // Compares only the navItem fields.
        return z0_2.g(this.navItem, trolleyPickerNavigate.navItem);
    }

    @Override
    public final int hashCode() {
        return this.navItem.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with Navigation(navItem= rather than this class's name.
        return j1.k0.p(new StringBuilder("Navigation(navItem="), this.navItem, ")");
    }
}
