package app.locationtracking

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import app.accessibility2.PermissionResultCallback
import app.cnc.search.SearchResultCallbacks
import com.dorredor.android.dortatia.R
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.assetpacks.z0_2
import permissions.PermissionStrings

/**
 * Checks whether location can be used and reports the result through the listener.
 * checkAvailability maps the Play Services status to a ResolutionState. Any state other than
 * ENABLED dismisses the listener; ENABLED requests the fine and coarse location permissions
 * together with rationale texts. checkLocationEnabled is separate: it tests the GPS and network
 * providers and calls either startLoading or handleError.
 */
class LocationServicesChecker(
    @JvmField
    val listener: SearchResultCallbacks
) {

    fun checkAvailability(activity: FragmentActivity?) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()

        // Step 1: Determine resolution state
        val resolutionState = when {
            // A null activity skips the Play Services query entirely and shows no dialog.
            activity == null -> ResolutionState.DISABLED
            else -> {
                val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
                when (status) {
                    // Status 0 is the only value that leads to a permission request.
                    0 -> ResolutionState.ENABLED
                    // User-resolvable errors: show the Play Services error dialog
                    1, 2, 3, 9 -> {
                        // The dialog is shown, but the state is still DISABLED, so this call
                        // dismisses the listener and requests nothing; another call is needed once
                        // the user has dealt with the dialog.
                        googleApiAvailability.showErrorDialogFragment(activity, status, 9001, null)
                        ResolutionState.DISABLED
                    }
                    else -> ResolutionState.NON_RESOLVABLE
                }
            }
        }

        // Step 2: Take action based on state
        val shouldRequestPermission = when (resolutionState) {
            // Both DISABLED and NON_RESOLVABLE dismiss the listener the same way.
            ResolutionState.DISABLED, ResolutionState.NON_RESOLVABLE -> {
                listener.dismissState()
                false
            }
            else -> true
        }

        // Step 3: Request permissions if needed
        if (shouldRequestPermission && activity != null) {
            // When the state is ENABLED the activity is already non-null, because a null activity
            // maps to DISABLED; the check here also allows activity to be used without null
            // handling.
            z0_2.j(
                activity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                activity.getString(R.string.location_rationale_dialog_message),
                PermissionStrings().apply {
                    titleRes = R.string.location_rationale_dialog_title
                    // The settings dialog reuses the rationale title and has its own message.
                    settingsTitleRes = R.string.location_rationale_dialog_title
                    settingsMessageRes = R.string.location_settings_dialog_message
                },
                PermissionResultCallback(this, 1, activity)
            )
        }
    }

    fun checkLocationEnabled(context: Context) {
        // The returned system service is cast without a null check.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isLocationEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Either provider being enabled is enough; only when both are off does the listener get an
        // IllegalStateException.
        if (isLocationEnabled) {
            listener.startLoading()
        } else {
            listener.handleError(IllegalStateException("Location access disabled"))
        }
    }
}
