/*
 * Immutable holder for one map position, stored exactly as given.
 */
package app.storemap;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngHolder {
    public final LatLng position;

    public LatLngHolder(LatLng position) {
        this.position = position;
    }
}
