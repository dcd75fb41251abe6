/*
 * Restores NavigationResult.Cancelled from a Parcel, and makes typed arrays of it.
 */
package com.dorredor.android.core_navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class CancelledResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // One int is read and discarded so the parcel position moves past it; the shared INSTANCE
        // is returned.
        parcel.readInt();
        return NavigationResult.Cancelled.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new NavigationResult.Cancelled[i];
    }
}
