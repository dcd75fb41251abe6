package com.dorredor.android.core_navigation.navitems.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class DeliveryAddressSelectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The bundle's class loader lets the BrateNix parcelable be created. If null was
        // written, null goes straight to the constructor.
        return new OnSuccessfulDeliveryAddressSelectionNavigationItem.DeliveryAddressSelectionResult((BrateNix) parcel.readParcelable(OnSuccessfulDeliveryAddressSelectionNavigationItem.DeliveryAddressSelectionResult.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnSuccessfulDeliveryAddressSelectionNavigationItem.DeliveryAddressSelectionResult[size];
    }
}
