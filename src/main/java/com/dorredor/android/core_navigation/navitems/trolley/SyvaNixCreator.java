/*
 * Rebuilds a SyvaNix analytics context from a parcel holding a string followed by an int.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SyvaNixCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Left-to-right argument evaluation reads the string first and the int second, matching
        // the parcel layout.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.SyvaNix(parcel.readString(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.SyvaNix[i];
    }
}
