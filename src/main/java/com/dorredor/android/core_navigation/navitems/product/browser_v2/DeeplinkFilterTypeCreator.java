/*
 * Restores a DeeplinkFilterType constant from the name string written into the parcel.
 */
package com.dorredor.android.core_navigation.navitems.product.browser_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class DeeplinkFilterTypeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The constant is looked up by its name, so renaming a constant stops parcels written
        // under the old name from being restored.
        return ElleZoNavigationItem.DeeplinkFilterType.valueOf(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ElleZoNavigationItem.DeeplinkFilterType[i];
    }
}
