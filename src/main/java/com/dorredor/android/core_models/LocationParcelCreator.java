/*
 * Rebuilds a RequiredPermission.Location from a parcel by reading one int, which is ignored, and
 * returning the shared instance rather than a new object; arrays are typed Location[].
 */
package com.dorredor.android.core_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class LocationParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        parcel.readInt();
        return RequiredPermission.Location.instance;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RequiredPermission.Location[i];
    }
}
