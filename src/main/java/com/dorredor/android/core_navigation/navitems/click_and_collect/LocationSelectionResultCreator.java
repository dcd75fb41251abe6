package com.dorredor.android.core_navigation.navitems.click_and_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class LocationSelectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Resolves the BrateNix with this class's loader; a value of another type throws
        // ClassCastException, and a stored null yields a result holding null.
        return new OnSuccessfulLocationSelectionNavigationItem.LocationSelectionResult((BrateNix) parcel.readParcelable(OnSuccessfulLocationSelectionNavigationItem.LocationSelectionResult.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new OnSuccessfulLocationSelectionNavigationItem.LocationSelectionResult[i];
    }
}
