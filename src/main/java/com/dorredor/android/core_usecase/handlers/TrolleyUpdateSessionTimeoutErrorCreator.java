/*
 * Restores the TrolleyUpdateSessionTimeoutError singleton: after passing the parcel to z0_2.r, it
 * skips one int and returns the shared INSTANCE.
 */
package com.dorredor.android.core_usecase.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyUpdateSessionTimeoutErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Consumes one int so the parcel position moves past it; the value is unused.
        parcel.readInt();
        return TrolleyQueueUpdateState.TrolleyUpdateSessionTimeoutError.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyQueueUpdateState.TrolleyUpdateSessionTimeoutError[size];
    }
}
