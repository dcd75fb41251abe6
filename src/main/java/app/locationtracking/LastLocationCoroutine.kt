/*
 * Reads the client's last known location and publishes it, but only while the timeout job is still
 * pending. Success, cancellation and failure of the task each resume the suspension exactly once.
 */
package app.locationtracking

import android.location.Location
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class LastLocationCoroutine(
    private val provider: LocationTracker,
    val jobRef: Ref.ObjectRef<Job?>
) {

    suspend fun run() {
        val location = suspendCoroutine<Location?> { continuation ->
            val task = (provider.listener as LocationClientWrapper).client.lastLocation
            task.addOnSuccessListener { continuation.resume(it) }
            // Cancellation and failure both resume with null, so the coroutine continues instead
            // of hanging.
            task.addOnCanceledListener { continuation.resume(null) }
            task.addOnFailureListener { continuation.resume(null) }
        }

        if (location != null) {
            // If the timeout already nulled this reference, nothing is emitted, which avoids a
            // second emission.
            jobRef.element?.let {
                // The timeout has not fired yet: stop it and publish the location
                it.cancel(null)
                jobRef.element = null

                provider.locationChannel.emit(
                    LatLng2(location.latitude, location.longitude)
                )
            }
        }
    }
}
