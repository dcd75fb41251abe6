/*
 * Rebuilds a TrolleySummary from a Parcel by reading an item count and then that many items
 * through the TrolleyItemSummary creator. It also makes typed arrays of it.
 */
package com.dorredor.android.core_models.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class TrolleySummaryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The count comes first; new ArrayList throws IllegalArgumentException if it is negative.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        // The loop stops only when the index that addFromParcel returns equals the count. With a
        // count of 0 no item is read and the summary gets an empty list.
        while (i != readInt) {
            i = ViewHelpers.addFromParcel(TrolleySummary.TrolleyItemSummary.CREATOR, parcel, arrayList, i, 1);
        }
        return new TrolleySummary(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TrolleySummary[i];
    }
}
