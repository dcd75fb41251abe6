package com.dorredor.android.core_models.checkout.order_confirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Rebuilds an UpdateStatusError from a Parcel by reading one string, and creates typed arrays of
 * them.
 */
public final class UpdateStatusErrorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The single string is the whole payload and comes back null if null was written.
        return new UpdateCollectablesOptStatus.UpdateStatusError(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UpdateCollectablesOptStatus.UpdateStatusError[i];
    }
}
