/*
 * Rebuilds a Catalogue analytics context for the trolley picker from a parcel that holds one
 * string.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class CatalogueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.Catalogue(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i with every slot null, as the Parcelable.Creator contract
        // asks.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.Catalogue[i];
    }
}
