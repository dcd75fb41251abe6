/*
 * Restores the TrolleyUpdateQueueError singleton from a parcel by skipping one int and returning
 * the shared INSTANCE.
 */
package com.dorredor.android.core_usecase.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyUpdateQueueErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Only the read position matters here; the int that was read is discarded.
        parcel.readInt();
        return TrolleyQueueUpdateState.TrolleyUpdateQueueError.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyQueueUpdateState.TrolleyUpdateQueueError[size];
    }
}
