/*
 * Rebuilds an ElleZo analytics context from a parcel: two strings, a ShoppingContext restored by
 * name, two more strings and a boolean stored as an int.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ShoppingContext;

public final class ElleZoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        ShoppingContext valueOf = ShoppingContext.valueOf(parcel.readString());
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        boolean z = false;
        if (parcel.readInt() != 0) {
            z = true;
        }
        // The constructor takes the shopping context first, so read order differs from argument
        // order. Any change on either side must keep the parcel layout unchanged.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo(valueOf, readString, readString2, readString3, readString4, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo[i];
    }
}
