/*
 * Rebuilds a RequiredPermission.Notification from a parcel by reading two ints in order, each
 * nonzero value becoming true; for example, ints 1 then 0 give arguments true and false.
 */
package com.dorredor.android.core_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class NotificationParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new RequiredPermission.Notification(parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RequiredPermission.Notification[i];
    }
}
