/*
 * Restores a ListsNavigationBundle from a single string read from the parcel, which is null if
 * null was written, and supplies typed arrays of that bundle for the framework.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ListsNavigationBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new ListsNavigationItem.ListsNavigationBundle(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListsNavigationItem.ListsNavigationBundle[size];
    }
}
