/*
 * Emits a navigation action to MelteZa selection, tagging it with the shopapp:trolley action
 * context for the opened screen.
 */
package app.trolley7

import com.dorredor.android.trolley.ui.upfront_slotselection.MelteZaSelectionNavigationItem

internal suspend fun TrolleyViewModel.openMelteZaSelectionCoroutine() {
    errorChannel.emit(
        TrolleyPageErrorEvent.NavigationAction(
            navigationItem = MelteZaSelectionNavigationItem(
                actionContext = "shopapp:trolley",
            )
        )
    )
}
