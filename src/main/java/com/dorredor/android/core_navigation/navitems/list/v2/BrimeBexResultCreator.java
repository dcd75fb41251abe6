/*
 * Restores a BrimeBexNavResult from one long and two ints read in sequence, and supplies arrays of
 * that result type.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class BrimeBexResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The parcel holds long, int, int, the constructor's order.
        long readLong = parcel.readLong();
        // The two ints are not interchangeable: the first read becomes the constructor's second
        // argument and the second read its third, so swapping these lines swaps the values.
        int firstInt = parcel.readInt();
        int secondInt = parcel.readInt();
        return new BrimeBexNavigationItem.BrimeBexNavResult(readLong, firstInt, secondInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BrimeBexNavigationItem.BrimeBexNavResult[size];
    }
}
