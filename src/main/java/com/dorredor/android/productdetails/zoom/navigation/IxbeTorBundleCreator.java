/*
 * Rebuilds an IxbeTorNavigationItem.IxbeTorBundle from a Parcel by reading a string, a string
 * list, an int, an optional Long and a Product, then passing them to the bundle's constructor;
 * newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package com.dorredor.android.productdetails.zoom.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

/**
 * Recreates a IxbeTorBundle from a Parcel.
 */
public final class IxbeTorBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        String readString = parcel.readString();
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        // Reads must follow the exact order in which the bundle's fields were written, because a
        // Parcel carries no field names and one swapped read shifts every later value.
        int readInt = parcel.readInt();
        // The optional Long is written before the product, so it must be read first
        Long optionalLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        // The bundle class's loader is passed so the Parcel can resolve the Product class while
        // unparcelling it.
        Product product = (Product) parcel.readParcelable(IxbeTorNavigationItem.IxbeTorBundle.class.getClassLoader());
        return new IxbeTorNavigationItem.IxbeTorBundle(readString, createStringArrayList, readInt, optionalLong, product);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IxbeTorNavigationItem.IxbeTorBundle[size];
    }
}
