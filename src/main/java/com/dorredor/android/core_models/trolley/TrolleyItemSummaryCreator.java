/*
 * Rebuilds a TrolleySummary.TrolleyItemSummary from a Parcel and makes typed arrays of it for
 * Android's Parcelable machinery.
 */
package com.dorredor.android.core_models.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyItemSummaryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Reads a long, then a string, then an int; this order must match the order the item was
        // written in, or the fields shift.
        long readLong = parcel.readLong();
        String readString = parcel.readString();
        return new TrolleySummary.TrolleyItemSummary(readLong, readString, parcel.readInt());
    }

    /**
     * Makes an array of i null slots typed as the item class.
     */
    @Override
    public final Object[] newArray(int i) {
        return new TrolleySummary.TrolleyItemSummary[i];
    }
}
