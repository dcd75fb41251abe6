/*
 * Rebuilds ShopSimilar analytics contexts from a Parcel and allocates arrays of them for Android's
 * Parcelable unparcelling.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ShopSimilarCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Reads a string, an int and a string in this order, so the writing side must put the
        // fields in the same order.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ShopSimilar(parcel.readString(), parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ShopSimilar[size];
    }
}
