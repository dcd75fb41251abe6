/*
 * Parcelable creator that rebuilds BDRemoteConfigError values from a parcel and makes typed arrays
 * of them.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.BDRemoteConfigError;

public final class AdditionalInfoResponseCompanion implements Parcelable.Creator<BDRemoteConfigError> {
    @Override
    public BDRemoteConfigError createFromParcel(Parcel parcel) {
        // Reads one string at the parcel's current position and uses it as the error's only
        // constructor argument.
        return new BDRemoteConfigError(parcel.readString());
    }

    @Override
    public BDRemoteConfigError[] newArray(int size) {
        return new BDRemoteConfigError[size];
    }
}
