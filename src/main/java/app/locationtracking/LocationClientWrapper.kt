package app.locationtracking

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Holds the context and the fused location client that LocationTracker's coroutines read.
 */
class LocationClientWrapper(val context: Context) {
    val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
}
