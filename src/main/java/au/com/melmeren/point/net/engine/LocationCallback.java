/*
 * A single-method callback that receives one Location per call.
 */
package au.com.melmeren.point.net.engine;

import android.location.Location;

public interface LocationCallback { void onLocation(Location location); }
