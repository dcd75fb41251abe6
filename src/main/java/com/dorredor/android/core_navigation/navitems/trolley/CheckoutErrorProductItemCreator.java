/*
 * Rebuilds a CheckoutErrorProductItem from a parcel. It reads a CheckoutErrorProduct, two strings,
 * an int, a counted list of TrolleyPickerItem, an analytics context, a string and a final int,
 * strictly in that order, because parcel reads are positional.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import java.util.ArrayList;

public final class CheckoutErrorProductItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        CheckoutErrorProduct checkoutErrorProduct = (CheckoutErrorProduct) parcel.readParcelable(TrolleyPickerBundle.CheckoutErrorProductItem.class.getClassLoader());
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        // The count just read only sizes the list. The loop stops when the index reaches it, so a
        // count of 0 leaves the list empty.
        ArrayList arrayList = new ArrayList(readInt2);
        // Each call reads the next element into the list and returns the advanced index.
        for (int i = 0; i != readInt2; i = ViewHelpers.addFromParcel(TrolleyPickerItem.CREATOR, parcel, arrayList, i, 1)) {
        }
        // The last three reads sit inside the argument list and rely on Java's left-to-right
        // evaluation: the context is read before the string, and the string before the int.
        return new TrolleyPickerBundle.CheckoutErrorProductItem(checkoutErrorProduct, readString, readString2, readInt, arrayList, (TrolleyPickerBundle.TrolleyPickerAnalyticsContext) parcel.readParcelable(TrolleyPickerBundle.CheckoutErrorProductItem.class.getClassLoader()), parcel.readString(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.CheckoutErrorProductItem[i];
    }
}
