/*
 * Parcelable creator that rebuilds BDGeoTriggerError values from a parcel and makes typed arrays
 * of them.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.BDGeoTriggerError;

public final class ApiListSyncRequestCompanion implements Parcelable.Creator<BDGeoTriggerError> {
    @Override
    public BDGeoTriggerError createFromParcel(Parcel parcel) {
        // Takes a single string from the parcel as the error's message argument.
        return new BDGeoTriggerError(parcel.readString());
    }

    @Override
    public BDGeoTriggerError[] newArray(int size) {
        return new BDGeoTriggerError[size];
    }
}
