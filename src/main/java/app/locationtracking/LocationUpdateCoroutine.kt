package app.locationtracking

import app.background.LocationResultHandler
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LocationUpdateCoroutine(
    private val client: LocationClientWrapper,
    private val request: LocationRequest
) {

    suspend fun run(scope: ProducerScope<*>) {
        val callback = LocationResultHandler(scope, 1)

        client.client.requestLocationUpdates(request, callback, null)
        // Suspends until the producer scope closes; the close handler removes the updates that
        // the callback registered.
        scope.awaitClose { client.client.removeLocationUpdates(callback) }
    }
}
