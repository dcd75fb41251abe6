/*
 * Rebuilds a TrolleyItem from a parcel: a TrolleyItemProduct, a double, an optional double, two
 * strings, an int, a counted list of TrolleyPickerItem, then a string and a final int. Reads are
 * positional and match the constructor's parameter order.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.trolley.TrolleyItemProduct;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import java.util.ArrayList;

public final class TrolleyItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Double d;
        z0_2.r("parcel", parcel);
        TrolleyItemProduct trolleyItemProduct = (TrolleyItemProduct) parcel.readParcelable(TrolleyPickerBundle.TrolleyItem.class.getClassLoader());
        double readDouble = parcel.readDouble();
        // A zero presence flag leaves d null and skips the value. The plain double before it is
        // always read.
        if (parcel.readInt() == 0) {
            d = null;
        } else {
            d = Double.valueOf(parcel.readDouble());
        }
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt2);
        // Each call reads the next element into the list and returns the advanced index.
        for (int i = 0; i != readInt2; i = ViewHelpers.addFromParcel(TrolleyPickerItem.CREATOR, parcel, arrayList, i, 1)) {
        }
        // The trailing string and int are read inside the argument list, after the list loop has
        // finished, because Java evaluates arguments left to right.
        return new TrolleyPickerBundle.TrolleyItem(trolleyItemProduct, readDouble, d, readString, readString2, readInt, arrayList, parcel.readString(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.TrolleyItem[i];
    }
}
