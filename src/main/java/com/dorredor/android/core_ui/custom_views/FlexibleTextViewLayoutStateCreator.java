/*
 * Rebuilds a FlexibleTextViewLayoutState from a parcel. It reads a nested parcelable first, then
 * an entry count, then that many int key and value pairs, so the writer must use the same order.
 */
package com.dorredor.android.core_ui.custom_views;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class FlexibleTextViewLayoutStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcelable layoutState = parcel.readParcelable(FlexibleTextViewLayout.FlexibleTextViewLayoutState.class
                .getClassLoader());
        int size = parcel.readInt();
        AbstractMap contentVisibilityMap = new LinkedHashMap<>(size);
        // A count of zero gives an empty map. If a key repeats, the last value read is kept.
        for (int i = 0; i != size; i++) {
            contentVisibilityMap.put(parcel.readInt(), parcel.readInt());
        }
        return new FlexibleTextViewLayout.FlexibleTextViewLayoutState(layoutState, contentVisibilityMap);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlexibleTextViewLayout.FlexibleTextViewLayoutState[size];
    }
}
