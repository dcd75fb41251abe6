/*
 * Rebuilds Trolley analytics contexts from a Parcel and allocates arrays of them for Android's
 * Parcelable unparcelling.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Reads one string as the sole constructor argument, and that string is null if a null was
        // written.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.Trolley(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.Trolley[size];
    }
}
