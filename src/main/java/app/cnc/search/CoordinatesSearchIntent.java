/*
 * Immutable intent carrying a latitude, a longitude and query text, from which
 * SearchViewModel.handleIntent starts a coordinate search.
 */
package app.cnc.search;

import intent.AppLog;

public final class CoordinatesSearchIntent extends AppLog {
    public final double latitude;
    public final double longitude;
    public final String query;

    public CoordinatesSearchIntent(double d, double d2, String str) {
        this.latitude = d;
        this.longitude = d2;
        this.query = str;
    }
}
