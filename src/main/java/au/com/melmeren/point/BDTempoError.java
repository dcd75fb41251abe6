/*
 * Represents a Tempo failure as a BDError holding a caller-supplied message, returned unchanged by
 * d(), with e() always false and b() always 15.
 */
package au.com.melmeren.point;

import android.os.Parcel;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.CarouselResponseCompanion;

public final class BDTempoError extends BDError {
    public final String a;

    public BDTempoError(String message) {
        this.a = message;
    }

    @Override
    public final int b() {
        return 15;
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
    public static final CarouselResponseCompanion CREATOR = new CarouselResponseCompanion();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is ignored; otherwise the one message string is written, which is the only
        // state this class has.
        if (parcel != null) {
            parcel.writeString(this.a);
        }
    }
}
