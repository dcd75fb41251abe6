/*
 * ProductSearchAction wrapping one ScreenArguments. Equality goes through z0_2.g on the items, and
 * the hash is the item's hash.
 */
package app.checkout.sync;

import app.navigation.ScreenArguments;
import app.text.HashUtils;

import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateByItem extends ProductSearchAction {
    public final ScreenArguments item;

    public NavigateByItem(ScreenArguments item) {
        super();
        // The item and its field name go to z0_2.r before the field is set, which the child
        // variant does not do.
        z0_2.r("item", item);
        this.item = item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateByItem)) {
            return false;
        }
        NavigateByItem other = (NavigateByItem) o;
        if (!z0_2.g(item, other.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.toStringWith(new StringBuilder("NavigateByItem(item="), item, ")");
    }
}
