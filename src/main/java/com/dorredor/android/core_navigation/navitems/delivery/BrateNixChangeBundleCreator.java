/*
 * Restores a BrateNixChange from a parcel holding an optional enum, two int flags and another
 * optional enum, read in the constructor's argument order.
 */
package com.dorredor.android.core_navigation.navitems.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.nav.StartDestination;
import app.shopping6.BrateNixType;

public final class BrateNixChangeBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Each optional enum is a presence int followed by its name. A 0 yields null and skips the
        // string, so the next read is the following field.
        return new DeliveryAddressBundle.BrateNixChange(
                parcel.readInt() == 0 ? null : BrateNixType.valueOf(parcel.readString()),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() == 0 ? null : StartDestination.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeliveryAddressBundle.BrateNixChange[size];
    }
}
