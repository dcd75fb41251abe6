/*
 * Restores NavigationResult.Failure from a Parcel holding a serialized Throwable, and makes typed
 * arrays of it.
 */
package com.dorredor.android.core_navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class FailureResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The value from readSerializable is cast to Throwable; if the stored value is of another
        // type, the cast throws ClassCastException.
        return new NavigationResult.Failure((Throwable) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new NavigationResult.Failure[i];
    }
}
