/*
 * Rebuilds UpdateCollectablesOptStatus objects from a Parcel and creates typed arrays of them for
 * Android's Parcelable machinery.
 */
package com.dorredor.android.core_models.checkout.order_confirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class UpdateCollectablesOptStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Each optional part is preceded by an int flag where 0 means null and any other value
        // hands off to that part's creator; the error is read before the success, so the writer
        // must follow that order.
        return new UpdateCollectablesOptStatus(parcel.readInt() == 0 ? null : (UpdateCollectablesOptStatus.UpdateStatusError) UpdateCollectablesOptStatus.UpdateStatusError.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (UpdateCollectablesOptStatus.UpdateStatusSuccess) UpdateCollectablesOptStatus.UpdateStatusSuccess.CREATOR.createFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UpdateCollectablesOptStatus[i];
    }
}
