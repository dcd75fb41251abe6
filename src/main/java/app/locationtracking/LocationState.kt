package app.locationtracking

/** What the location tracker publishes: the device's position, or none when none arrived in time. */
sealed interface LocationState

data class LatLng2(val lat: Double, val lng: Double) : LocationState

data object EmptyLocation : LocationState
