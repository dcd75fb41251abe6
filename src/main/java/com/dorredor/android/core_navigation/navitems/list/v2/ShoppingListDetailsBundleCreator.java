/*
 * Rebuilds a ShoppingListDetailsBundle and supplies arrays of it.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListDetailsBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Argument evaluation runs left to right, so the parcel must hold a string, then a long,
        // then an int, in that order.
        return new ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle(parcel.readString(), parcel.readLong(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle[size];
    }
}
