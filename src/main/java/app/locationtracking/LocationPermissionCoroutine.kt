/*
 * Chooses what the tracker emits, based on whether location permission is held. With permission,
 * two IO coroutines share one job reference: a timeout job and a last-location reader. Whichever
 * finishes first clears the reference, so only one of them emits. Without permission, a single
 * coroutine emits EmptyLocation straight away.
 */
package app.locationtracking

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocationPermissionCoroutine(
    private val provider: LocationTracker
) {

    fun run() {
        val context = (provider.listener as LocationClientWrapper).context

        // Either the fine or the coarse grant counts as permission.
        val locationPermissionGranted = ContextCompat
            .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat
            .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        val scope = provider.scope

        if (locationPermissionGranted) {
            provider.sdkConfig
                .apply {
                    // The clear job emits an empty location unless the last location arrives first
                    val job = Ref.ObjectRef<Job?>()
                    // The reference is assigned before the reader is launched, so the reader can
                    // cancel this exact job.
                    job.element = scope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        LocationClearCoroutine(provider, job).run()
                    }

                    scope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        LastLocationCoroutine(provider, job).run()
                    }
                }

        } else {
            provider.sdkConfig.apply {
                scope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    LocationAvailableCoroutine(provider).run()
                }
            }
        }
    }
}
