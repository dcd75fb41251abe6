/*
 * Rebuilds a StoreSelectionResult that wraps one BrateNix read from the parcel.
 */
package com.dorredor.android.core_navigation.navitems.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class StoreSelectionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The BrateNix is read with StoreSelectionResult's class loader and cast. Whatever
        // readParcelable returns, null included, goes straight to the constructor.
        return new OnSuccessfulStoreSelectionNavigationItem.StoreSelectionResult((BrateNix) parcel.readParcelable(OnSuccessfulStoreSelectionNavigationItem.StoreSelectionResult.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new OnSuccessfulStoreSelectionNavigationItem.StoreSelectionResult[i];
    }
}
