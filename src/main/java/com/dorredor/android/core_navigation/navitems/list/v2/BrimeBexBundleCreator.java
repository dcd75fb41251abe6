/*
 * Rebuilds a BrimeBexBundle from four sequential parcel reads and gives the framework typed arrays
 * of that bundle.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class BrimeBexBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The parcel order is string, long, int, string, the constructor's order.
        String firstString = parcel.readString();
        // The long must be read with readLong. Reading it as an int would take only four of its
        // eight bytes and misalign every later field.
        long readLong = parcel.readLong();
        int readInt = parcel.readInt();
        String secondString = parcel.readString();
        return new BrimeBexNavigationItem.BrimeBexBundle(firstString, readLong, readInt, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BrimeBexNavigationItem.BrimeBexBundle[size];
    }
}
