/*
 * Handles two kinds of callback for the abandoned-trolley form, chosen by type. Type 0 takes a
 * nullable Location, stores it on the fragment and reverse-geocodes it to at most one address,
 * which updates the form. Any other type ignores its value and reacts to the view model's current
 * submission status. Loading and Idle only toggle the submit button's spinner. A finished
 * submission shows a message, with a retry action on failure, and leaves the screen on success.
 */
package abandoned

import android.location.Geocoder
import android.location.Location
import androidx.navigation.fragment.findNavController
import app.databinding7.TrolleyLocationFormBinding as FragmentMoreAbandonedBinding
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.more.abandonedtrolley.ui.MoreAbandonedFragment
import com.dorredor.android.dortatia.R
import java.io.IOException
import kotlinx.coroutines.e0_2

class AbandonedLocationHandler(
    val fragment: MoreAbandonedFragment,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            when (type) {
                0 -> {
                    // The cast allows null, and a null location leaves locationInfo and the
                    // address unchanged.
                    val location = value as Location?
                    val geocoder = Geocoder(requireContext())
                    if (location != null) {
                        locationInfo = location
                        try {
                            // A maxResults of 1 means only the first match can be used. A geocoder
                            // I/O failure is only printed, so the form stays as it was.
                            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            if (!addresses.isNullOrEmpty()) updateAddress(addresses[0])
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> when (viewModel.events.value) {
                    SubmissionStatus.Loading -> (viewBinding as FragmentMoreAbandonedBinding).submitButton.showLoading()
                    SubmissionStatus.Idle -> (viewBinding as FragmentMoreAbandonedBinding).submitButton.hideLoading()
                    else -> {

                        (viewBinding as FragmentMoreAbandonedBinding).submitButton.hideLoading()

                        // Every status other than Loading and Idle reaches this point, so Failure
                        // and any other status count as not successful.
                        val success = viewModel.events.value == SubmissionStatus.Success

                        val message = if (!success) getString(R.string.abandoned_form_submit_failure)
                        else {
                            val stepper =
                                (viewBinding as FragmentMoreAbandonedBinding).stepperView.stepper as StepperView
                            // The quantity picks the wording: a value of 3 fills "These" and "s",
                            // and a value of 1 fills "This" with no suffix.
                            if (stepper.value > 1) {
                                getString(R.string.abandoned_form_submit_success, "These", "s")
                            } else {
                                getString(R.string.abandoned_form_submit_success, "This", "")
                            }
                        }

                        // Failures offer a retry action on the snackbar
                        e0_2.E0(
                            (viewBinding as FragmentMoreAbandonedBinding).root,
                            message,
                            if (!success) getString(R.string.error_retry) else null,
                            MoreAbandonedClickListener(this, 2),
                            null,
                            24
                        ).show()

                        // Navigation runs after show(), so only a successful submission leaves the
                        // screen. A failure stays so that the retry action can be used.
                        if (success) findNavController().navigateUp()
                    }
                }
            }
        }
    }
}
