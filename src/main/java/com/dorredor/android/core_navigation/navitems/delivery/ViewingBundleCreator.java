/*
 * Recreates the Viewing singleton from a parcel and supplies arrays of its type.
 */
package com.dorredor.android.core_navigation.navitems.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ViewingBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The int is read only to advance the parcel position. Its value is discarded, and the
        // shared INSTANCE is always returned.
        parcel.readInt();
        return DeliveryAddressBundle.Viewing.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeliveryAddressBundle.Viewing[size];
    }
}
