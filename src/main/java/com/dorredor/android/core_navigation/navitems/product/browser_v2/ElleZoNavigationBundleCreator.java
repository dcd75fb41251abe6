/*
 * Rebuilds an ElleZoNavigationBundle from a parcel: a string, a flag, another string, two more
 * flags, then an optional list of BrowseProductFilter entries. Each boolean travels as an int
 * where any nonzero value means true. The values reach the constructor in the same order they are
 * read.
 */
package com.dorredor.android.core_navigation.navitems.product.browser_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import java.util.ArrayList;

public final class ElleZoNavigationBundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList;
        z0_2.r("parcel", parcel);
        String readString = parcel.readString();
        boolean z = false;
        if (parcel.readInt() != 0) {
            z = true;
        }
        String readString2 = parcel.readString();
        boolean z2 = parcel.readInt() != 0;
        boolean z3 = parcel.readInt() != 0;
        // A leading zero int marks an absent list and yields null. Otherwise a size follows and
        // that many filters are read, so flag 1 and then size 2 give a two-element list.
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int readInt = parcel.readInt();
            arrayList = new ArrayList(readInt);
            // Each call reads the next element into the list and returns the advanced index.
            for (int i = 0; i != readInt; i = ViewHelpers.addFromParcel(ElleZoNavigationItem.BrowseProductFilter.CREATOR, parcel, arrayList, i, 1)) {
            }
        }
        return new ElleZoNavigationItem.ElleZoNavigationBundle(readString, z, readString2, z2, z3, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ElleZoNavigationItem.ElleZoNavigationBundle[i];
    }
}
