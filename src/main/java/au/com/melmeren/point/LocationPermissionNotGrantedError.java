/*
 * BDError for missing location permission whose message lives in the public, mutable field a,
 * which d() returns; e() is always true and b() always 7. The no-argument constructor keeps the
 * default text, while the Parcel constructor replaces it with the string that writeToParcel
 * stored.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.MultiParcelCreator;

public class LocationPermissionNotGrantedError extends BDError {

    /**
     * Not final, so code holding an instance can replace the text, and d() will then return the
     * new value.
     */
    public String a = "Permissions to use location services are not granted. Please check and request for location services permission.";

    /**
     * Construct an error with default message
     */
    public LocationPermissionNotGrantedError() {
    }

    /**
     * @see BDError#b()
     */
    @Override
    public final int b() {
        return 7;
    }

    /**
     * @return error message
     */
    @Override
    public final String d() {
        return a;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }

    public LocationPermissionNotGrantedError(Parcel in) {
        // The field initializer has already set the default text; this read overwrites it with the
        // parcelled string.
        a = in.readString();
    }

    public static final Parcelable.Creator<LocationPermissionNotGrantedError> CREATOR = new MultiParcelCreator(3);

}
