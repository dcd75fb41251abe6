/*
 * Rebuilds a Favourites analytics context for the trolley picker from a parcel holding one string.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class FavouritesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Whatever string is read, null included, is handed to the constructor without checks.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.Favourites(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.Favourites[i];
    }
}
