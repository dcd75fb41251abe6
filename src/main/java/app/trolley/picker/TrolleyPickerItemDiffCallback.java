/*
 * A shared singleton comparison callback for trolley picker items, handed to the quantity adapter;
 * c pairs items by quantity alone and d compares two whole items with z0_2.g.
 */
package app.trolley.picker;

import app.task.CoreComponentHolder;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyPickerItemDiffCallback extends CoreComponentHolder {
    public static final TrolleyPickerItemDiffCallback INSTANCE = new TrolleyPickerItemDiffCallback();

    // Items are the same when they stand for the same quantity.
    @Override
    public final boolean c(Object obj, Object obj2) {
        // Both arguments must be TrolleyPickerItem instances; another type fails the cast.
        return ((TrolleyPickerItem) obj).getQty() == ((TrolleyPickerItem) obj2).getQty();
    }

    @Override
    public final boolean d(Object obj, Object obj2) {
        return z0_2.g((TrolleyPickerItem) obj, (TrolleyPickerItem) obj2);
    }
}
