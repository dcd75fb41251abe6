/*
 * Represents a remote configuration failure as a BDError whose message, given at construction, is
 * returned by d(); e() is always false and b() always 13. Only the message is parcelled.
 */
package au.com.melmeren.point;

import android.os.Parcel;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.AdditionalInfoResponseCompanion;

public final class BDRemoteConfigError extends BDError {
    public final String a;

    public BDRemoteConfigError(String message) {
        this.a = message;
    }

    @Override
    public final int b() {
        return 13;
    }

    @Override
    public final String d() {
        return this.a;
    }

    @Override
    public final boolean e() {
        return false;
    }

    // Parcelable
    public static final AdditionalInfoResponseCompanion CREATOR = new AdditionalInfoResponseCompanion();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes nothing when the parcel is null; otherwise the message is the sole value written,
        // so nothing else survives parcelling.
        if (parcel != null) {
            parcel.writeString(this.a);
        }
    }
}
