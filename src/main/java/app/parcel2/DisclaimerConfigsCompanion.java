/*
 * Parcelable creator that rebuilds BDPersistenceError values from a string followed by a flag
 * byte.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.BDPersistenceError;

public final class DisclaimerConfigsCompanion implements Parcelable.Creator<BDPersistenceError> {
    @Override
    public BDPersistenceError createFromParcel(Parcel parcel) {
        // The string is read first and the byte second; any nonzero byte, such as 1, becomes true,
        // and 0 becomes false.
        return new BDPersistenceError(parcel.readString(), parcel.readByte() != 0);
    }

    @Override
    public BDPersistenceError[] newArray(int size) {
        return new BDPersistenceError[size];
    }
}
