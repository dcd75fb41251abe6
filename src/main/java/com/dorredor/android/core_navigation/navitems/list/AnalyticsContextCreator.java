/*
 * Rebuilds an AnalyticsContext from two strings read in order, with the first read going to the
 * first constructor argument, and provides arrays of that type for the Parcelable framework.
 */
package com.dorredor.android.core_navigation.navitems.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class AnalyticsContextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new ListTrolleyValidationNavigationItem.AnalyticsContext(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListTrolleyValidationNavigationItem.AnalyticsContext[size];
    }
}
