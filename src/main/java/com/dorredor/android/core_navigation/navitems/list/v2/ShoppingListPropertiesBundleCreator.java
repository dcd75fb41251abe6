/*
 * Restores a ShoppingListPropertiesBundle from a string followed by a long, and supplies arrays of
 * that bundle.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListPropertiesBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The string is read before the long because Java evaluates arguments left to right,
        // matching the parcel's field sequence.
        return new ShoppingListPropertiesNavigationItemForResult.ShoppingListPropertiesBundle(parcel.readString(), parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShoppingListPropertiesNavigationItemForResult.ShoppingListPropertiesBundle[size];
    }
}
