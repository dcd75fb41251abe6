/*
 * Reacts to location-selection results on the details fragment. Errors open a retry dialog with
 * error-specific strings. Success leaves the click-and-collect search flow, passing the selected
 * brateNix as navigation params.
 */
package app.clickcollect

import app.velralix.VelraLixState
import app.velralix.VelraLixSuccess
import app.velralix.GenericLocationError
import app.velralix.NetworkLocationError
import app.ui.helpers.navigate
import com.dorredor.android.click_and_collect.details.ui.CnCLocationDetailsFragment
import com.dorredor.android.core_navigation.navitems.click_and_collect.OnSuccessfulLocationSelectionNavigationItem
import com.dorredor.android.dortatia.R

class LocationSelectionObserver(val fragment: CnCLocationDetailsFragment): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // An unchecked cast: a value that is not a VelraLixState throws. Both error states
        // pass the failed location to the retry dialog, so the same location can be retried; only
        // the title and message differ.
        when (val selectionState = p1 as VelraLixState) {
            is GenericLocationError -> {
                // A failed save of the active location uses the save-active-location error
                // strings.
                val title = fragment.getString(R.string.save_active_location_error_title)
                val message = fragment.getString(R.string.save_active_location_error_message)
                fragment.showRetryDialog(selectionState.location, title, message)
            }

            is NetworkLocationError -> {
                // Network failures reuse the shared no-internet strings, not the save-specific
                // ones.
                val title = fragment.getString(R.string.no_internet_error_title)
                val message = fragment.getString(R.string.no_internet_error_message)
                fragment.showRetryDialog(selectionState.location, title, message)
            }

            is VelraLixSuccess -> {
                // The result is wrapped in OnSuccessfulLocationSelectionNavigationItem and only
                // its params are passed, after the action id and a null argument, so the receiving
                // side reads brateNix from those params.
                fragment.navigate(
                    R.id.action_out_of_click_collect_search_flow,
                    null,
                    OnSuccessfulLocationSelectionNavigationItem(
                        result = OnSuccessfulLocationSelectionNavigationItem.LocationSelectionResult(
                            brateNix = selectionState.brateNix
                        )
                    ).params
                )
            }
        }
    }
}
