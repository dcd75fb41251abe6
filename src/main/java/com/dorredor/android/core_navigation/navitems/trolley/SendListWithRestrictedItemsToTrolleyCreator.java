/*
 * Restores the shared SendListWithRestrictedItemsToTrolley instance rather than creating a new
 * object.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SendListWithRestrictedItemsToTrolleyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The int is read and dropped so the parcel position moves past it. Its value does not
        // affect the result.
        parcel.readInt();
        return PelneFenBundle.SendListWithRestrictedItemsToTrolley.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PelneFenBundle.SendListWithRestrictedItemsToTrolley[i];
    }
}
