/*
 * createFromParcel reads two strings and then a string list, in that order, so whatever writes a
 * SyvaNixBundle must write its fields in the same order. newArray returns an array of the
 * requested size holding nulls.
 */
package com.dorredor.android.trolley.ui.missing_anything;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SyvaNixBundleCreator implements Parcelable.Creator {
    @Override
    public final SyvaNixNavigationItem.SyvaNixBundle createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new SyvaNixNavigationItem.SyvaNixBundle(parcel.readString(), parcel.readString(), parcel.createStringArrayList());
    }

    @Override
    public final SyvaNixNavigationItem.SyvaNixBundle[] newArray(int i) {
        return new SyvaNixNavigationItem.SyvaNixBundle[i];
    }
}
