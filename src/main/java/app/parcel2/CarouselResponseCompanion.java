/*
 * Parcelable creator that rebuilds BDTempoError values from a parcel and makes typed arrays of
 * them.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.BDTempoError;

public final class CarouselResponseCompanion implements Parcelable.Creator<BDTempoError> {
    @Override
    public BDTempoError createFromParcel(Parcel parcel) {
        // The parcel's single string becomes the error's constructor argument.
        return new BDTempoError(parcel.readString());
    }

    @Override
    public BDTempoError[] newArray(int size) {
        return new BDTempoError[size];
    }
}
