/*
 * Immutable latitude and longitude pair, both doubles stored unchanged.
 */
package app.trolley.analytics2;

public final class LatLng2 implements PricingConfig {
    public final double latitude;
    public final double longitude;

    public LatLng2(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
