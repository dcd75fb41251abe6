/*
 * Rebuilds GenericContentFragment.Description from a Parcel by reading two strings in sequence. It
 * also creates typed Description arrays. The read order must match the order in which the writer
 * put the strings into the parcel.
 */
package com.dorredor.android.core_models.product.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class DescriptionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Java evaluates arguments left to right, so the first string read becomes the first
        // constructor argument.
        return new GenericContentFragment.Description(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GenericContentFragment.Description[i];
    }
}
