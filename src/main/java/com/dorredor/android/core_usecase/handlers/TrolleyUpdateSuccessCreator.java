/*
 * Rebuilds a TrolleyUpdateSuccess from a parcel holding two count-prefixed lists of longs with an
 * int-encoded boolean between them, read in that order.
 */
package com.dorredor.android.core_usecase.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class TrolleyUpdateSuccessCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The count prefixes the list, so a parcel starting 2, 10, 20 yields [10, 20]; a negative
        // count makes the ArrayList constructor throw before any long is read.
        int firstCount = parcel.readInt();
        ArrayList arrayList = new ArrayList(firstCount);
        int index = 0;
        for (int firstIndex = 0; firstIndex != firstCount; firstIndex++) {
            arrayList.add(Long.valueOf(parcel.readLong()));
        }
        // Any nonzero int decodes as true; only 0 decodes as false.
        boolean flag = parcel.readInt() != 0;
        int secondCount = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(secondCount);
        // index is still 0 here because the first loop used its own counter, so the second list
        // also reads exactly secondCount longs.
        while (index != secondCount) {
            arrayList2.add(Long.valueOf(parcel.readLong()));
            index++;
        }
        return new TrolleyQueueUpdateState.TrolleyUpdateSuccess(arrayList, flag, arrayList2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyQueueUpdateState.TrolleyUpdateSuccess[size];
    }
}
