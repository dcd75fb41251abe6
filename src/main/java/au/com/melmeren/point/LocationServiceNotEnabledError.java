/*
 * BDError for disabled location services that carries a message in a and a flag in b, which e()
 * returns; b() is always 2. The no-argument constructor gives the default text and false, and the
 * two-argument one takes both from the caller. Parcelling writes the string and then the flag as
 * an int, and the Parcel constructor reads them in that order.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.MultiParcelCreator;

public class LocationServiceNotEnabledError extends BDError {

    public String a = "Location services must be enabled to provide full functionality. Please enable both GPS and network location.";
    public final boolean b;

    /**
     * Construct an error with default message
     */
    public LocationServiceNotEnabledError() {
        b = false;
    }

    /**
     * Replaces the default text set by the field initializer with the given message.
     */
    public LocationServiceNotEnabledError(String message, boolean recoverable) {
        this.a = message;
        this.b = recoverable;
    }

    @Override
    public final int b() {
        return 2;
    }

    @Override
    public final String d() {
        return a;
    }

    @Override
    public final boolean e() {
        return b;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        // Encoded as 1 for true and 0 for false.
        dest.writeInt((b) ? 1 : 0);
    }

    public LocationServiceNotEnabledError(Parcel in) {
        a = in.readString();
        // Only an int equal to 1 gives true; any other value, such as 2, reads back as false.
        b = in.readInt() == 1;
    }

    public static final Parcelable.Creator<LocationServiceNotEnabledError> CREATOR = new MultiParcelCreator(4);

}
