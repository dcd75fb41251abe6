/*
 * Rebuilds a TrolleyUpdateQueueApiError around a Throwable that is stored in the parcel as a
 * serialized object.
 */
package com.dorredor.android.core_usecase.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyUpdateQueueApiErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The deserialized object is cast to Throwable: null passes through as null, and any other
        // serialized type throws ClassCastException.
        return new TrolleyQueueUpdateState.TrolleyUpdateQueueApiError((Throwable) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyQueueUpdateState.TrolleyUpdateQueueApiError[size];
    }
}
