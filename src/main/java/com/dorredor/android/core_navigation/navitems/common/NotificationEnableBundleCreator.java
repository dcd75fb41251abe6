/*
 * Rebuilds a NotificationEnableBundle from three ints read from a parcel, and supplies typed
 * arrays of that bundle for the Parcelable framework.
 */
package com.dorredor.android.core_navigation.navitems.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class NotificationEnableBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        int firstInt = parcel.readInt();
        int secondInt = parcel.readInt();
        // The third int becomes the flag, placed between the other two, so a parcel holding 5, 7,
        // 1 yields (5, true, 7).
        return new NotificationEnableNavigationItem.NotificationEnableBundle(firstInt, parcel.readInt() != 0, secondInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NotificationEnableNavigationItem.NotificationEnableBundle[size];
    }
}
