/*
 * Restores a SydarexOffersBundle from one int flag, where 0 means false and any nonzero value
 * means true, and supplies arrays of that bundle type for the framework.
 */
package com.dorredor.android.core_navigation.navitems.sydarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SydarexOffersBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new SydarexOffersNavigationItem.SydarexOffersBundle(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SydarexOffersNavigationItem.SydarexOffersBundle[size];
    }
}
