/*
 * Rebuilds a BrowseAsGuestItem.BrowseAsGuestItemBundle from a Parcel, and makes typed arrays of
 * it.
 */
package com.dorredor.android.core_navigation.navitems;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.google.android.play.core.assetpacks.z0_2;

public final class BrowseAsGuestItemBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The string must precede the AuthorizationRequestData in the parcel. The parcelable is
        // resolved with the bundle's class loader and then cast, so a value of another type throws
        // ClassCastException.
        return new BrowseAsGuestItem.BrowseAsGuestItemBundle(parcel.readString(), (AuthorizationRequestData) parcel.readParcelable(BrowseAsGuestItem.BrowseAsGuestItemBundle.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new BrowseAsGuestItem.BrowseAsGuestItemBundle[i];
    }
}
