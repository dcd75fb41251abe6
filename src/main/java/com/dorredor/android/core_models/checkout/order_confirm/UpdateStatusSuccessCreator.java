package com.dorredor.android.core_models.checkout.order_confirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.consent.OptStatus;

/**
 * Rebuilds an UpdateStatusSuccess from a Parcel and creates typed arrays of them for Android's
 * Parcelable machinery.
 */
public final class UpdateStatusSuccessCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Reads run in a fixed order: enum name, int, string, string, with arguments evaluated
        // left to right, matching the writer; a null or unknown name makes valueOf throw.
        OptStatus valueOf = OptStatus.valueOf(parcel.readString());
        int readInt = parcel.readInt();
        String readString = parcel.readString();
        return new UpdateCollectablesOptStatus.UpdateStatusSuccess(valueOf, readInt, readString, parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UpdateCollectablesOptStatus.UpdateStatusSuccess[i];
    }
}
