/*
 * Parcelable creator that rebuilds BDAuthenticationError values from a parcel and makes typed
 * arrays of them.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.BDAuthenticationError;

public final class ApiListItemSyncRequestCompanion implements Parcelable.Creator<BDAuthenticationError> {
    @Override
    public BDAuthenticationError createFromParcel(Parcel parcel) {
        // The whole parcel goes to the error's constructor, which does its own reading instead of
        // taking a single string.
        return new BDAuthenticationError(parcel);
    }

    @Override
    public BDAuthenticationError[] newArray(int size) {
        return new BDAuthenticationError[size];
    }
}
