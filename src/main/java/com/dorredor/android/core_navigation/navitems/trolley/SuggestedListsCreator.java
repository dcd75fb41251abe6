/*
 * Rebuilds SuggestedLists analytics contexts from a Parcel and allocates arrays of them for
 * Android's Parcelable unparcelling.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SuggestedListsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The single string read here must be the first value the writing side put in the parcel.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.SuggestedLists(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.SuggestedLists[size];
    }
}
