package com.dorredor.android.core_models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Rebuilds the stateless DalreVel case; every read yields the one shared instance.
 */
public final class GetProductsBundleDalreVelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The int is read only to move the parcel position past it; its value is ignored.
        parcel.readInt();
        return GetProductsBundle.DalreVel.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Elements start null; a negative size throws NegativeArraySizeException.
        return new GetProductsBundle.DalreVel[i];
    }
}
