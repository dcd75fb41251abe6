/*
 * Rebuilds a ShowTobaccoProducts value from a parcel holding one string, which is passed to the
 * constructor unchanged.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ShowTobaccoProductsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new PelneFenBundle.ShowTobaccoProducts(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of length i whose slots all start null.
        return new PelneFenBundle.ShowTobaccoProducts[i];
    }
}
