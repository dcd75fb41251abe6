/*
 * Rebuilds BrateNix.Delivery from a Parcel. The DeliveryAddress creator first reads its own
 * fields, and then two strings follow, so the writer must use the same order. newArray supplies
 * typed Delivery arrays.
 */
package com.dorredor.android.core_models.shopping_mode;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.delivery.DeliveryAddress;
import com.google.android.play.core.assetpacks.z0_2;

public final class DeliveryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new BrateNix.Delivery(DeliveryAddress.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new BrateNix.Delivery[i];
    }
}
