/*
 * Action that carries one ScreenArguments as a ProductSearchAction. Two instances are equal when
 * z0_2.g accepts their items, and the hash is the item's own hash.
 */
package app.checkout.sync;

import app.navigation.ScreenArguments;
import app.text.HashUtils;

import com.google.android.play.core.assetpacks.z0_2;

public final class ChildNavigateByItem extends ProductSearchAction {
    public final ScreenArguments item;

    public ChildNavigateByItem(ScreenArguments item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChildNavigateByItem)) {
            return false;
        }
        ChildNavigateByItem other = (ChildNavigateByItem) o;
        if (!z0_2.g(item, other.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from item, so the item must be non-null for hashing to work; the
        // constructor does not check it.
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.toStringWith(new StringBuilder("ChildNavigateByItem(item="), item, ")");
    }
}
