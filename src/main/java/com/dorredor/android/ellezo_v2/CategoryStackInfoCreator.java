/*
 * Rebuilds a CategoryStackInfo from a Parcel by reading a string and then two ints. Parcel reads
 * are positional, so this order must match the order in which the values were written.
 */
package com.dorredor.android.ellezo_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class CategoryStackInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        String stringValue = parcel.readString();
        int firstInt = parcel.readInt();
        int secondInt = parcel.readInt();
        return new CategoryStackInfo(stringValue, firstInt, secondInt);
    }

    @Override
    public Object[] newArray(int size) {
        return new CategoryStackInfo[size];
    }
}
