/*
 * Restores NavigationResult.Success from a Parcel whose payload is a nested Parcelable, and makes
 * typed arrays of it.
 */
package com.dorredor.android.core_navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SuccessResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The payload class is resolved with the class loader of Success.
        return new NavigationResult.Success<>(parcel.readParcelable(NavigationResult.Success.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new NavigationResult.Success[i];
    }
}
