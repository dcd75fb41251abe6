/*
 * Restores a SydarexBarcodeNavigationBundle whose only field is a flag, and supplies arrays of
 * that bundle.
 */
package com.dorredor.android.core_navigation.navitems.sydarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SydarexBarcodeNavigationBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The flag is stored as an int: 0 gives false, and any other value, such as 1 or -1, gives
        // true.
        return new SydarexCustomerCardNavigationItem.SydarexBarcodeNavigationBundle(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SydarexCustomerCardNavigationItem.SydarexBarcodeNavigationBundle[size];
    }
}
