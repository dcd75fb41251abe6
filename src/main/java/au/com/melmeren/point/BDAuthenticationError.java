/*
 * Represents an authentication failure as a BDError carrying one message string, which d() returns
 * and which alone decides equality, hashing and what goes into a Parcel. The Parcel constructor
 * reads back exactly the single string that writeToParcel writes, so the two must stay in step if
 * either changes.
 */
package au.com.melmeren.point;

import android.os.Parcel;

import app.parcel2.ApiListItemSyncRequestCompanion;

import au.com.melmeren.point.net.engine.BDError;

import com.google.android.play.core.assetpacks.z0_2;

public class BDAuthenticationError extends BDError {
    public final String error;

    public BDAuthenticationError(String error) {
        z0_2.r("error", error);
        this.error = error;
    }

    @Override
    public final int b() {
        // Fixed value 3 for every instance, independent of the message.
        return 3;
    }

    @Override
    public final String d() {
        return this.error;
    }

    @Override
    public final boolean e() {
        // True for every authentication error, whatever its message.
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses getClass() of both objects rather than instanceof, so the comparison is on exact
        // runtime classes, not on assignability.
        if (!z0_2.g(getClass(), o.getClass())) return false;
        BDAuthenticationError that = (BDAuthenticationError) o;
        return z0_2.g(error, that.error);
    }

    @Override
    public final int hashCode() {
        // Hashes only the message, matching equals, which also looks only at the message field.
        return error.hashCode();
    }

    // Parcelable
    public static final ApiListItemSyncRequestCompanion CREATOR = new ApiListItemSyncRequestCompanion();

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the error from the single string that writeToParcel writes; the value read goes
     * through z0_2.n before being stored.
     */
    public BDAuthenticationError(Parcel dest) {
        {
            String readString = dest.readString();
            z0_2.n(readString);
            this.error = readString;
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        z0_2.r("dest", dest);
        dest.writeString(this.error);
    }
}
