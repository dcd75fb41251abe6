/*
 * Restores the TrolleyUpdateNetworkError singleton from a parcel: it skips one int and returns the
 * shared INSTANCE instead of creating a new object.
 */
package com.dorredor.android.core_usecase.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyUpdateNetworkErrorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The read advances past one int; its value plays no part in the result.
        parcel.readInt();
        return TrolleyQueueUpdateState.TrolleyUpdateNetworkError.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TrolleyQueueUpdateState.TrolleyUpdateNetworkError[size];
    }
}
