package app.location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The state is read once, at construction. This class never updates the flow after that.
 */
class LocationProvider(context: Context) {

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    // StateFlow to hold the current location state.
    val _locationState = MutableStateFlow(LocationManagerCompat.isLocationEnabled(locationManager))

    /** StateFlow to hold the current location state. */
    val locationFlow = _locationState.asStateFlow()
}
