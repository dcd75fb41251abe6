/*
 * Describes one titled section of the list: a header text, an optional action header, the items
 * and two display flags. The short constructor covers the common case, fixing actionHeader to null
 * and showItemCount to true. equals and hashCode use all five fields in one order, so instances
 * work as value keys.
 */
package app.shoppinglist5;

import app.ui.effects.PlainText;
import app.ui.effects.UiText;

import java.util.List;

public final class ItemGroup {
    public final ActionHeader actionHeader;
    public final List<ProductItem> items;
    public final boolean showItemCount;
    public final boolean showTobaccoBanner;
    public final UiText header;

    public ItemGroup(UiText header, ActionHeader actionHeader, List<ProductItem> items, boolean showItemCount, boolean showTobaccoBanner) {
        com.google.android.play.core.oblanex.z0_2.r("header", header);
        this.header = header;
        this.actionHeader = actionHeader;
        this.items = items;
        this.showItemCount = showItemCount;
        this.showTobaccoBanner = showTobaccoBanner;
    }

    /**
     * items is a raw List here, so its element type is not checked at this call.
     */
    public ItemGroup(PlainText header, List items, boolean showTobaccoBanner) {
        this(header, null, items, true, showTobaccoBanner);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemGroup)) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) obj;
        if (!com.google.android.play.core.oblanex.z0_2.g(this.header, itemGroup.header)) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.actionHeader, itemGroup.actionHeader)) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.items, itemGroup.items)) {
            return false;
        }
        if (this.showItemCount != itemGroup.showItemCount) {
            return false;
        }
        return this.showTobaccoBanner == itemGroup.showTobaccoBanner;
    }

    @Override
    public int hashCode() {
        // header is dereferenced, so it must be non-null for hashing; a null actionHeader counts
        // as 0.
        int hashCode = this.header.hashCode() * 31;
        ActionHeader actionHeader = this.actionHeader;
        int itemsHash = com.google.android.play.core.oblanex.a0_2.g(this.items, (hashCode + (actionHeader == null ? 0 : actionHeader.hashCode())) * 31, 31);
        boolean showItemCount = this.showItemCount;
        int bannerHash = 1;
        // Each boolean adds 1 or 0 before the next multiply. Example: itemsHash 10, showItemCount
        // true and showTobaccoBanner false give (10 + 1) * 31 + 0 = 341.
        int countHash = (itemsHash + (showItemCount ? 1 : 0)) * 31;
        boolean showTobaccoBanner = this.showTobaccoBanner;
        if (!showTobaccoBanner) {
            bannerHash = 0;
        }
        return countHash + bannerHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemGroup(header=");
        sb.append(this.header);
        sb.append(", actionHeader=");
        sb.append(this.actionHeader);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", showItemCount=");
        sb.append(this.showItemCount);
        sb.append(", showTobaccoBanner=");
        // The last flag and the closing text are handed with the builder to a0.b_2.o, whose return
        // value becomes the method's result.
        return a0.b_2.o(sb, this.showTobaccoBanner, ")");
    }
}
