/*
 * Represents a geo-trigger failure as a BDError holding one free-form message, which d() returns
 * unchanged and for which e() is false. Equality, hashing and toString all use only that message,
 * and the parcel form is that one string. The constructor stores the message as given, with no
 * check.
 */
package au.com.melmeren.point;

import android.os.Parcel;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.ApiListSyncRequestCompanion;

import com.google.android.play.core.assetpacks.z0_2;

import text.HashUtils;

public final class BDGeoTriggerError extends BDError {
    public final String message;

    public BDGeoTriggerError(String message) {
        this.message = message;
    }

    @Override
    public final int b() {
        return 14;
    }

    @Override
    public final String d() {
        return this.message;
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Because the class is final, instanceof here accepts exactly BDGeoTriggerError instances;
        // null also fails the test, so no separate null check is needed.
        if (!(o instanceof BDGeoTriggerError)) {
            return false;
        }

        BDGeoTriggerError that = (BDGeoTriggerError) o;

        return z0_2.g(message, that.message);
    }

    @Override
    public final int hashCode() {
        // Based on the message alone, consistent with equals.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the prefix, the message and a closing parenthesis to HashUtils.appendClosing to
        // produce the text.
        return HashUtils.appendClosing(new StringBuilder("BDGeoTriggerError(message="), this.message, ')');
    }

    // Parcelable
    public static final ApiListSyncRequestCompanion CREATOR = new ApiListSyncRequestCompanion();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // With a null parcel the call writes nothing and returns quietly; otherwise only the
        // message string is written.
        if (parcel != null) {
            parcel.writeString(this.message);
        }
    }
}
