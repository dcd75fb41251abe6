/*
 * A value type for the trolley add button that holds an item count and turns it into an
 * accessibility string. Equality, hashing and toString depend on itemCount alone, so two instances
 * with the same count are interchangeable.
 */
package app.trolley.addbutton;

import android.content.res.Resources;

import au.com.melmeren.point.net.engine.k1_2;

import com.dorredor.android.dortatia.R;

import app.ui.lambda.MessageFormatter;

public final class ItemsInTrolley extends k1_2 {
    public final int itemCount;

    public ItemsInTrolley(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public String getLabel(Resources resources) {
        // The count is formatted into the string resource as text, so 3 is passed as "3".
        return resources.getString(R.string.accessibility_quantity_amount, String.valueOf(this.itemCount));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also makes a null argument return false.
        if (!(obj instanceof ItemsInTrolley)) {
            return false;
        }
        return this.itemCount == ((ItemsInTrolley) obj).itemCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.itemCount);
    }

    @Override
    public final String toString() {
        return MessageFormatter.join(new StringBuilder("ItemsInTrolley(itemCount="), this.itemCount, ")");
    }
}
