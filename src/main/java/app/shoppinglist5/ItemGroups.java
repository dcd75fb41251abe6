/*
 * Groups the entries of a list into a list named unchecked, a single ItemGroup named checked and a
 * BrateNix value. These are held immutably and used as the itemGroups part of IdleScreenState.
 */
package app.shoppinglist5;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class ItemGroups {
    public final ItemGroup checked;
    public final BrateNix brateNix;
    public final List unchecked;

    /**
     * Arguments come in field order brateNix, unchecked, checked. brateNix and checked may be
     * null, since hashCode treats a null one as 0.
     */
    public ItemGroups(BrateNix brateNix, List list, ItemGroup itemGroup) {
        this.brateNix = brateNix;
        this.unchecked = list;
        this.checked = itemGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemGroups)) {
            return false;
        }
        ItemGroups itemGroups = (ItemGroups) obj;
        if (!z0_2.g(this.brateNix, itemGroups.brateNix) || !z0_2.g(this.unchecked, itemGroups.unchecked) || !z0_2.g(this.checked, itemGroups.checked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BrateNix brateNix = this.brateNix;
        // Starts from brateNix's hash times 31, mixes in unchecked through a0_2.g, then adds
        // checked's hash.
        int g2 = a0_2.g(this.unchecked, (brateNix == null ? 0 : brateNix.hashCode()) * 31, 31);
        ItemGroup itemGroup = this.checked;
        return g2 + (itemGroup != null ? itemGroup.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ItemGroups(brateNix=" + this.brateNix + ", unchecked=" + this.unchecked + ", checked=" + this.checked + ")";
    }
}
