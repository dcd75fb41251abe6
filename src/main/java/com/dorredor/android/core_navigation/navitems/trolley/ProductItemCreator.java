/*
 * Rebuilds a ProductItem for the trolley picker from a long, fixed-order parcel layout: strings, a
 * long, flags, two optional doubles, pricing, a string list, a counted item list and an analytics
 * context. Each optional double is preceded by a presence int. Each boolean is an int where
 * nonzero means true. Reads are positional, so every field must be read in the order it was
 * written, and the constructor receives the values in that same order.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.Pricing;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import java.util.ArrayList;

public final class ProductItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Double d;
        z0_2.r("parcel", parcel);
        String readString = parcel.readString();
        long readLong = parcel.readLong();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        boolean z = false;
        boolean z2 = parcel.readInt() != 0;
        boolean z3 = parcel.readInt() != 0;
        String readString5 = parcel.readString();
        Double d3 = null;
        // A presence flag of 0 leaves d null and skips the double. Otherwise the value follows, so
        // flag 1 and then 2.5 give 2.5.
        if (parcel.readInt() == 0) {
            d = null;
        } else {
            d = Double.valueOf(parcel.readDouble());
        }
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        String readString8 = parcel.readString();
        String readString9 = parcel.readString();
        // d3 was initialised to null above, so a zero flag keeps it null without an else branch.
        if (parcel.readInt() != 0) {
            d3 = Double.valueOf(parcel.readDouble());
        }
        String readString10 = parcel.readString();
        if (parcel.readInt() != 0) {
            z = true;
        }
        Pricing pricing = (Pricing) parcel.readParcelable(TrolleyPickerBundle.ProductItem.class.getClassLoader());
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        String readString11 = parcel.readString();
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        // The count read just before only sizes the list. A count of 0 gives an empty list rather
        // than null.
        ArrayList arrayList = new ArrayList(readInt2);
        // Each call reads the next element into the list and returns the advanced index.
        for (int i = 0; i != readInt2; i = ViewHelpers.addFromParcel(TrolleyPickerItem.CREATOR, parcel, arrayList, i, 1)) {
        }
        TrolleyPickerBundle.TrolleyPickerAnalyticsContext trolleyPickerAnalyticsContext = (TrolleyPickerBundle.TrolleyPickerAnalyticsContext) parcel.readParcelable(TrolleyPickerBundle.ProductItem.class.getClassLoader());
        String readString12 = parcel.readString();
        int readInt3 = parcel.readInt();
        return new TrolleyPickerBundle.ProductItem(readString, readLong, readString2, readString3, readString4, z2, z3, readString5, d, readString6, readString7, readString8, readString9, d3, readString10, z, pricing, createStringArrayList, readString11, readInt, arrayList, trolleyPickerAnalyticsContext, readString12, readInt3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.ProductItem[i];
    }
}
