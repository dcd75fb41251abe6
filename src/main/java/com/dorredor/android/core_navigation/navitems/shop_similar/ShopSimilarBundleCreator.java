/*
 * Rebuilds a ShopSimilarBundle from a parcel: one product, then a counted list of parcelables,
 * then a trailing string.
 */
package com.dorredor.android.core_navigation.navitems.shop_similar;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class ShopSimilarBundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Both readParcelable calls use the bundle class's loader to find the classes named in the
        // parcel.
        Product product = (Product) parcel.readParcelable(ShopSimilarNavigationItem.ShopSimilarBundle.class.getClassLoader());
        int readInt = parcel.readInt();
        // The list is never null here: a count of 0 gives an empty list and the loop body does not
        // run.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(parcel.readParcelable(ShopSimilarNavigationItem.ShopSimilarBundle.class.getClassLoader()));
        }
        return new ShopSimilarNavigationItem.ShopSimilarBundle(product, arrayList, parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ShopSimilarNavigationItem.ShopSimilarBundle[i];
    }
}
