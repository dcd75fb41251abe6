/*
 * Stores one location fix linked to a trigger by correspondingTriggerId and exposes it through the
 * LocationDetails getters. Longitude, latitude and horizontal accuracy are primitives and always
 * present. Altitude, verticalAccuracy, bearing and speed are boxed and may be null.
 * toRealLocationDetails copies the eight location values into a RealLocationDetails, dropping the
 * trigger link and sequence. The mutable sequence field is outside equals, hashCode and toString.
 */
package app.events;

import au.com.melmeren.point.model.LocationDetails;
import au.com.melmeren.point.model.RealLocationDetails;

import app.ui.compose4.HashCombiner;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import org.threeten.bp.Instant;

public final class LocationDetailsEntity implements LocationDetails {
    /**
     * Left at 0 by the constructor; it can change after creation without affecting equality or the
     * hash.
     */
    public long sequence;
    /**
     * Used in equals and hashCode but not in the LocationDetails getters or in the
     * RealLocationDetails copy.
     */
    public final long correspondingTriggerId;
    public final double longitude;
    public final double latitude;
    public final float horizontalAccuracy;
    public final Instant time;
    /**
     * Null when the fix has no altitude; the three Float fields below may also be null.
     */
    public final Double altitude;
    public final Float verticalAccuracy;
    public final Float bearing;
    public final Float speed;

    /**
     * Passes values by position in the RealLocationDetails constructor's order, longitude before
     * latitude. correspondingTriggerId and sequence are not carried over.
     */
    public RealLocationDetails toRealLocationDetails() {
        return new RealLocationDetails(this.longitude, this.latitude, this.horizontalAccuracy, this.time, this.altitude, this.verticalAccuracy, this.bearing, this.speed);
    }

    /**
     * Only time goes through z0_2.r. The boxed fields are stored as given, nulls included, and no
     * numeric value gets a range check.
     */
    public LocationDetailsEntity(long correspondingTriggerId, double longitude, double latitude, float horizontalAccuracy, Instant time, Double altitude, Float verticalAccuracy, Float bearing, Float speed) {
        z0_2.r("time", time);
        this.correspondingTriggerId = correspondingTriggerId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.horizontalAccuracy = horizontalAccuracy;
        this.time = time;
        this.altitude = altitude;
        this.verticalAccuracy = verticalAccuracy;
        this.bearing = bearing;
        this.speed = speed;
    }

    @Override
    public double getLongitude() {
        return this.longitude;
    }

    @Override
    public double getLatitude() {
        return this.latitude;
    }

    @Override
    public float getHorizontalAccuracy() {
        return this.horizontalAccuracy;
    }

    @Override
    public Instant getTime() {
        return this.time;
    }

    @Override
    public Double getAltitude() {
        return this.altitude;
    }

    @Override
    public Float getVerticalAccuracy() {
        return this.verticalAccuracy;
    }

    @Override
    public Float getBearing() {
        return this.bearing;
    }

    @Override
    public Float getSpeed() {
        return this.speed;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof LocationDetailsEntity;
            if (result) {
                LocationDetailsEntity entity = (LocationDetailsEntity) other;
                // The primitive trigger id is compared first, so entities for different triggers
                // differ without any further field being compared.
                result = this.correspondingTriggerId == entity.correspondingTriggerId;
                if (result) {
                    result = z0_2.g(this.longitude, entity.longitude);
                    if (result) {
                        result = z0_2.g(this.latitude, entity.latitude);
                        if (result) {
                            result = z0_2.g(this.horizontalAccuracy, entity.horizontalAccuracy);
                            if (result) {
                                result = z0_2.g(this.time, entity.time);
                                if (result) {
                                    result = z0_2.g(this.altitude, entity.altitude);
                                    if (result) {
                                        result = z0_2.g(this.verticalAccuracy, entity.verticalAccuracy);
                                        if (result) {
                                            result = z0_2.g(this.bearing, entity.bearing);
                                            if (result) {
                                                result = z0_2.g(this.speed, entity.speed);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds correspondingTriggerId, longitude, latitude and horizontalAccuracy through the
        // helper combiners. Long.hashCode supplies the id term: for id 5 that term is 5, and for
        // id -1 it is 0, because the high and low 32-bit halves cancel.
        int hash = HashCombiner.combine(this.horizontalAccuracy, a0_2.b(this.latitude, a0_2.b(this.longitude, Long.hashCode(this.correspondingTriggerId) * 31, 31), 31), 31);
        // Null boxed fields contribute 0. Float.hashCode of 0.0f is also 0, so a null speed and a
        // speed of 0.0f give the same hash. time is dereferenced directly, so it must not be null.
        return ((((this.time.hashCode() + hash) * 31 + (this.altitude == null ? 0 : this.altitude.hashCode())) * 31 + (this.verticalAccuracy == null ? 0 : this.verticalAccuracy.hashCode())) * 31 + (this.bearing == null ? 0 : this.bearing.hashCode())) * 31 + (this.speed != null ? this.speed.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are read into locals once and joined in declaration order. A null optional value
        // prints as null.
        long id = this.correspondingTriggerId;
        double longitude = this.longitude;
        double latitude = this.latitude;
        float accuracy = this.horizontalAccuracy;
        Instant time = this.time;
        Double altitude = this.altitude;
        Float vAccuracy = this.verticalAccuracy;
        Float bearing = this.bearing;
        Float speed = this.speed;

        return "LocationDetailsEntity(correspondingTriggerId=" + id + ", longitude=" + longitude + ", latitude=" + latitude + ", horizontalAccuracy=" + accuracy + ", time=" + time + ", altitude=" + altitude + ", verticalAccuracy=" + vAccuracy + ", bearing=" + bearing + ", speed=" + speed + ')';
    }
}
