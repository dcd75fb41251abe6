// Stand-in for the location SDK's location history (outside code, not in the tree): the latest accepted fix and the one before it.
package history;

import android.location.Location;

public final class LocationHistory {
    public static Location previousLocation;
    public static Location latestLocation;

    private LocationHistory() {
    }
}
