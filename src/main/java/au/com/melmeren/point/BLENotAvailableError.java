/*
 * Reports that Bluetooth Low Energy is unavailable through a BDError that carries no state: every
 * instance returns the same value from b(), the same message and false from e(). Parcelling
 * therefore writes nothing, and its creator makes a fresh instance without reading the parcel.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * Error contain information about Bluetooth transport not available on the device
 */
public class BLENotAvailableError extends BDError {

    /**
     * @see BDError#b()
     */
    @Override
    public final int b() {
        return 5;
    }

    /**
     * @return error message
     */
    @Override
    public final String d() {
        return "BLE is not available";
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Left empty because the class has no fields; createFromParcel correspondingly reads nothing.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<BLENotAvailableError> CREATOR = new Parcelable.Creator<BLENotAvailableError>() {
        @Override
        public BLENotAvailableError createFromParcel(Parcel in) {
            // The parcel is not read, since writeToParcel puts nothing in it.
            return new BLENotAvailableError();
        }

        @Override
        public BLENotAvailableError[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BLENotAvailableError[size];
        }
    };
}
