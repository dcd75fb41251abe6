/*
 * Value key made of a product id and a generic name, either of which may be null. equals compares
 * both through z0_2.g, hashCode counts a null field as 0, and toString finishes its text through
 * ViewHelpers.appendTwo.
 */
package app.listsync;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class ItemLookupIndex {

    public final String genericName;
    public final String productId;

    /**
     * The first argument becomes productId and the second genericName; neither is checked.
     */
    public ItemLookupIndex(String str, String str2) {
        productId = str;
        genericName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj)) {
            return true;
        }
        if (!(obj instanceof ItemLookupIndex)) {
            return false;
        }
        ItemLookupIndex itemLookupIndex = (ItemLookupIndex)obj;
        if (!z0_2.g(productId, itemLookupIndex.productId)) {
            return false;
        }
        return z0_2.g(genericName, itemLookupIndex.genericName);
    }

    @Override
    public final int hashCode() {
        String str = productId;
        int i = 0;
        // Example: productId "a" (hash 97) with a null genericName gives 97 * 31 + 0 = 3007.
        int n = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = genericName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return n + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemLookupIndex(productId=");
        stringBuilder.append(productId);
        stringBuilder.append(", genericName=");
        return ViewHelpers.appendTwo(stringBuilder, genericName, ")");
    }
}
