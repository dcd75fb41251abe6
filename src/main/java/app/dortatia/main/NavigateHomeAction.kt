/*
 * Emits a slot-selection navigation event, tagged with the home action context, on the snackbar
 * events stream.
 */
package app.dortatia.main

import com.dorredor.android.trolley.ui.upfront_slotselection.MelteZaSelectionNavigationItem

internal suspend fun navigateHome(viewModel: MainViewModel) {
    viewModel.snackbarEvents.emit(
        NavigateEvent(
            MelteZaSelectionNavigationItem(
                actionContext = "shopapp:home",
            ),
        ),
    )
}
