/*
 * Represents a persistence failure as a BDError whose message and recoverable flag are chosen by
 * the caller; d() returns the message and e() returns the flag. The parcel form is the message
 * string followed by the flag as one byte, 1 for true and 0 for false.
 */
package au.com.melmeren.point;

import android.os.Parcel;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.DisclaimerConfigsCompanion;

import com.google.android.play.core.assetpacks.z0_2;

public final class BDPersistenceError extends BDError {
    public final String message;
    public final boolean b;

    /**
     * The recoverable argument is stored in b and is what e() reports.
     */
    public BDPersistenceError(String message, boolean recoverable) {
        z0_2.r("message", message);
        this.message = message;
        this.b = recoverable;
    }

    @Override
    public final int b() {
        return 17;
    }

    @Override
    public final String d() {
        return this.message;
    }

    @Override
    public final boolean e() {
        return this.b;
    }

    // Parcelable
    public static final DisclaimerConfigsCompanion CREATOR = new DisclaimerConfigsCompanion();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is skipped without error. A reader has to take the string first and then
        // the byte to recover both values.
        if (parcel != null) {
            parcel.writeString(this.message);
            parcel.writeByte((byte) (this.b ? 1 : 0));
        }
    }
}
