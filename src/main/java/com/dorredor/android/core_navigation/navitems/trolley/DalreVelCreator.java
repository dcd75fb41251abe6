/*
 * Rebuilds a DalreVel analytics context from a parcel holding one string.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class DalreVelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.DalreVel(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i whose slots all start null, for reading arrays of this
        // context.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.DalreVel[i];
    }
}
