/*
 * Receives untyped values for the location details screen and routes them by kind to the
 * fragment's binding. Each kind casts its value without a check, so a value of the wrong type
 * throws. View states switch the flipper between progress, details and error children and fill or
 * hide the two detail rows. Error states also attach RetryAction callbacks. The visibility kinds
 * toggle either the set-active-location button or the location indicator.
 */
package app.clickcollect

import android.view.View
import androidx.room.migration.bundle.a_2
import app.result.AuthUiState
import dialogs.showMessageDialog
import app.ui.helpers.setVisible
import app.ui.helpers.showNoInternetError
import com.dorredor.android.click_and_collect.details.ui.CnCLocationDetailsFragment
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2
import ui.databinding.ClickCollectDetailsBindingBase

// kind selects what is observed: 0 dialog config, 1 and 2 visibility flags, 3 view state, other kinds snackbar events
class LocationDetailsObserver(val fragment: CnCLocationDetailsFragment, val kind: Int): (Any?) -> Unit {
    private fun setIndicatorVisible(visible: Boolean) {
        // Kind 1 drives the set-active-location button. Every other kind, which from invoke is
        // only kind 2, drives the location indicator.
        when (kind) {
            1 -> {
                val binding = fragment.viewBinding as ClickCollectDetailsBindingBase
                val materialButton = binding.setActiveLocationButton
                materialButton.setVisible(visible)
            }
            else -> {
                val binding = fragment.viewBinding as ClickCollectDetailsBindingBase
                val textView = binding.locationIndicator
                textView.setVisible(visible)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null config shows nothing, so clearing the dialog state does not reopen a
                // dialog.
                val obj = p1 as MessageDialogConfig?
                obj?.let { fragment.showMessageDialog(it) }
            }
            1 -> setIndicatorVisible(p1 as Boolean)
            2 -> setIndicatorVisible(p1 as Boolean)
            3 -> {
                val state = p1 as CollectState
                val binding = fragment.viewBinding as ClickCollectDetailsBindingBase
                // A CollectState matching none of these branches leaves the screen unchanged.
                when {
                    state is LoadingState -> {
                        binding.locationDetailsFlipper.showFlipperChild(binding.progressBar)
                    }
                    state is LocationDetailsState -> {
                        val binding = fragment.viewBinding as ClickCollectDetailsBindingBase
                        val details = state.details
                        val collectionDetails = details.collectionDetails
                        // A missing row is hidden instead of keeping whatever it showed before.
                        if (collectionDetails != null) {
                            binding.locationDescriptionDetails.bind(collectionDetails.title, collectionDetails.description, collectionDetails.icon, null, z0_2.N(fragment.requireContext(), R.attr.dark), R.style.TextAppearance_Rocket_Body_Large, null)
                        } else {
                            binding.locationDescriptionDetails.hide()
                        }
                        val restrictionDetails = details.restrictionDetails
                        if (restrictionDetails != null) {
                            binding.restrictionDetails.bind(restrictionDetails.title, restrictionDetails.description, restrictionDetails.icon, null, z0_2.N(fragment.requireContext(), R.attr.dark), R.style.TextAppearance_Rocket_Body_Large, null)
                        } else {
                            binding.restrictionDetails.hide()
                        }
                        // The pick-up label is shown with details and hidden again on either error
                        // state.
                        binding.pickUpInfoLabel.visibility = View.VISIBLE
                        binding.locationDetailsFlipper.showFlipperChild(binding.detailsContainer)
                    }
                    state is ErrorLocationState -> {
                        val binding = fragment.viewBinding as ClickCollectDetailsBindingBase
                        when (state) {
                            is NoInternetError -> {
                                // No-internet gets one retry action of kind 0, which reloads the
                                // location. Generic errors get kind 1, which also reloads, and
                                // kind 2, which opens the contact-us feedback link.
                                showNoInternetError(binding.errorView, RetryAction(0, fragment))
                            }
                            is GenericError -> {
                                binding.errorView.populateErrorView(RetryAction(1, fragment), RetryAction(2, fragment))
                            }
                        }
                        binding.pickUpInfoLabel.visibility = View.GONE
                        binding.locationDetailsFlipper.showFlipperChild(binding.errorView)
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 3 treats the value as an AuthUiState and passes it to
                // a_2.u1 together with the child fragment manager and resources.
                val state = p1 as AuthUiState
                val childFragmentManager = fragment.childFragmentManager
                val resources = fragment.resources
                a_2.u1(fragment, childFragmentManager, resources, state)
            }
        }
    }
}
