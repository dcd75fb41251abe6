/*
 * Reports that Bluetooth is switched off while beacons are nearby, through a stateless BDError:
 * each instance returns 6 from b(), a fixed user-facing message from d() and false from e().
 * Nothing is written to a parcel, and the creator rebuilds an instance without reading.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

/**
 * Error contain information about Bluetooth disabled on the device
 */
public class BluetoothNotEnabledError extends BDError {

    /**
     * @see BDError#b()
     */
    @Override
    public final int b() {
        return 6;
    }

    /**
     * @return error message
     */
    @Override
    public final String d() {
        return "There are nearby Beacons which cannot be detected because Bluetooth is disabled. Re-enable Bluetooth to restore full functionality.";
    }

    @Override
    public final boolean e() {
        // Fixed false for every instance; there is no field that could change it.
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * No fields, so nothing is written; the creator below reads nothing back.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<BluetoothNotEnabledError> CREATOR = new Parcelable.Creator<BluetoothNotEnabledError>() {
        @Override
        public BluetoothNotEnabledError createFromParcel(Parcel in) {
            return new BluetoothNotEnabledError();
        }

        @Override
        public BluetoothNotEnabledError[] newArray(int size) {
            // Allocates a typed array of the requested size, all slots null.
            return new BluetoothNotEnabledError[size];
        }
    };
}
