package app.locationtracking

import android.location.Location
import app.lordania.MultiCaseLambda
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
            task.addOnSuccessListener(SuccessListenerAdapter(MultiCaseLambda(3, continuation)))
            task.addOnCanceledListener(CancelOrFailureListener(continuation))
            task.addOnFailureListener(CancelOrFailureListener(continuation))
        }

        // A null location emits nothing, leaving the timeout job to emit EmptyLocation later.
        if (location != null) {
            // A null ref means the timeout already emitted, so no coordinates follow it.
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
