/*
 * Rebuilds a bulk-add NavigationItemBundle from a long followed by a string list, and supplies
 * arrays of that bundle.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class BulkAddGenericsBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // createStringArrayList reads a length and then that many strings, and yields null when a
        // null list was written.
        return new BulkAddGenericsNavigationItem.NavigationItemBundle(parcel.readLong(), parcel.createStringArrayList());
    }

    @Override
    public final Object[] newArray(int size) {
        return new BulkAddGenericsNavigationItem.NavigationItemBundle[size];
    }
}
