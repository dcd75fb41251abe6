/*
 * Rebuilds a TrolleyUpdateError from a parcel, reading two strings and a long and turning a final
 * string back into an UnavailableReason constant.
 */
package com.dorredor.android.core_usecase.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import app.trolley.UnavailableReason;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyUpdateErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Reads in the order string, long, string, string; Enum.valueOf throws
        // IllegalArgumentException for a name with no matching constant and NullPointerException
        // for a null string.
        return new TrolleyUpdateState.TrolleyUpdateError(parcel.readString(), parcel.readLong(), parcel.readString(), UnavailableReason.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyUpdateState.TrolleyUpdateError[size];
    }
}
