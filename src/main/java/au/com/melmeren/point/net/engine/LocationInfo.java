/*
 * Holds an immutable location sample made of latitude, longitude, speed, bearing and timestamp. It
 * can be built from raw values or copied from a LocationFix. It offers value equality and writes
 * its five primitives to a Parcel in declaration order, while CREATOR rebuilds it.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.compose4.HashCombiner;
import location.LocationFix;
import app.parcel2.MultiParcelCreator;

public final class LocationInfo implements Parcelable {

    public final double latitude;
    public final double longitude;
    public final float speed;
    public final float bearing;
    public final long timeStamp;

    public LocationInfo(double latitude, double longitude, float speed, float bearing, long timeStamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
        this.timeStamp = timeStamp;
    }

    /**
     * Copies the point's coordinates and the fix's speed, bearing and timestamp, so the
     * LocationFix and its point must not be null.
     */
    public LocationInfo(LocationFix locationFix) {
        this(locationFix.getPoint().getLatitude(), locationFix.getPoint().getLongitude(), locationFix.speed, locationFix.bearing, locationFix.timestamp);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationInfo)) return false;
        LocationInfo that = (LocationInfo) o;
        // The timestamp must match exactly. The double and float fields go through helper
        // comparisons instead of ==.
        return z0_2.g(latitude, that.latitude) &&
            z0_2.g(longitude, that.longitude) &&
            z0_2.g(speed, that.speed) &&
            z0_2.g(bearing, that.bearing) &&
            timeStamp == that.timeStamp;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31. The timestamp hash is added last without a
        // further multiply.
        int result = Double.hashCode(latitude) * 31;
        result = a0_2.b(longitude, result, 31);
        result = HashCombiner.combineFloat(speed, result, 31);
        result = HashCombiner.combineFloat(bearing, result, 31);
        return Long.hashCode(timeStamp) + result;
    }

    @Override
    public final String toString() {
        return "LocationInfo{" +
            "latitude=" + latitude +
            ", longitude=" + longitude +
            ", speed=" + speed +
            ", bearing=" + bearing  +
            ", timeStamp=" + timeStamp +
            '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * All five values are primitives, so there are no null flags. The reader must read two
     * doubles, two floats and a long in this same order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeFloat(this.speed);
        dest.writeFloat(this.bearing);
        dest.writeLong(this.timeStamp);
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR = new MultiParcelCreator(10);
}
