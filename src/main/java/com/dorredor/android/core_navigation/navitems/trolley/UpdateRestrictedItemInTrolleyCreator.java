/*
 * Rebuilds an UpdateRestrictedItemInTrolley value from a long, a string and an int read in that
 * order.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class UpdateRestrictedItemInTrolleyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        long readLong = parcel.readLong();
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        // The long is read first but passed second. Reordering these reads to match the parameter
        // list would misread the parcel.
        return new PelneFenBundle.UpdateRestrictedItemInTrolley(readString, readLong, readInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PelneFenBundle.UpdateRestrictedItemInTrolley[i];
    }
}
