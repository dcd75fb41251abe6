/*
 * Rebuilds a BrowseProductFilter from a parcel by first handing the parcel to DeeplinkFilterType's
 * creator and then reading one string.
 */
package com.dorredor.android.core_navigation.navitems.product.browser_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class BrowseProductFilterCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Java evaluates arguments left to right, so the filter type is taken from the parcel
        // before the string.
        return new ElleZoNavigationItem.BrowseProductFilter(ElleZoNavigationItem.DeeplinkFilterType.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ElleZoNavigationItem.BrowseProductFilter[i];
    }
}
