/*
 * Rebuilds a SelectBrateNix from a parcel holding a single int, where any nonzero value becomes
 * true and zero becomes false.
 */
package com.dorredor.android.core_navigation.navitems.shopping_methods;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SelectBrateNixCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new ChangeBrateNixBundle.SelectBrateNix(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length whose slots all start as null.
        return new ChangeBrateNixBundle.SelectBrateNix[i];
    }
}
