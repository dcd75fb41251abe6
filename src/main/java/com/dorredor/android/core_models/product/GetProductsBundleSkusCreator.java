/*
 * Rebuilds GetProductsBundle.Skus from a Parcel by reading one string list and passing it to the
 * constructor. It also supplies typed Skus arrays to Android's Parcelable machinery.
 */
package com.dorredor.android.core_models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class GetProductsBundleSkusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new GetProductsBundle.Skus(parcel.createStringArrayList());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GetProductsBundle.Skus[i];
    }
}
