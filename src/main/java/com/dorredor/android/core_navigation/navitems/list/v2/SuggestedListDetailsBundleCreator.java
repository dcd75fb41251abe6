/*
 * Rebuilds a SuggestedListDetailsBundle from two strings and supplies arrays of it.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SuggestedListDetailsBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The first string read goes to the first argument. Either string may be null when a null
        // string was written.
        return new SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle[size];
    }
}
