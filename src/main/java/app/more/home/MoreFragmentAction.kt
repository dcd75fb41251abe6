/*
 * Maps a dialog button index to a More screen view model action, and implements () -> Unit so it
 * can be passed wherever a no-argument callback is expected. Index 0 requests Coles authentication
 * for the transactions list, 3 opens Sydarex and 6 opens the Coles item. Indexes 1, 2, 4 and 5
 * only clear pending navigation, and 7 and any other index only dismiss the dialog.
 */
package app.more.home

import app.navigation3.AppDestination
import com.dorredor.android.more.home.ui.AuthMoreLocation
import com.dorredor.android.more.home.ui.MoreFragment

/**
 * Dialog action of the More screen; [index] selects which action runs.
 */
class MoreFragmentAction(
    private val fragment: MoreFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (index) {
            0 -> {
                fragment.viewModel._navigationEvents.tryEmit(
                    MoreNavigationEvent.AuthenticateColes(
                        AuthMoreLocation(MoreNavigationTarget.NAVIGATE_TRANSACTIONS_LIST),
                    ),
                )
                // The pending navigation can be cleared here because the transactions target
                // travels inside the AuthMoreLocation of the event just emitted.
                fragment.viewModel.clearPendingNavigation()
            }
            1 -> {
                fragment.viewModel.clearPendingNavigation()
            }
            2 -> {
                fragment.viewModel.clearPendingNavigation()
            }
            3 -> {
                // navigateToMoreItem launches its own coroutine, so clearPendingNavigation runs
                // before the Sydarex branch finishes.
                fragment.viewModel.navigateToMoreItem(AppDestination.SYDAREX)
                fragment.viewModel.clearPendingNavigation()
            }
            4 -> {
                fragment.viewModel.clearPendingNavigation()
            }
            5 -> {
                fragment.viewModel.clearPendingNavigation()
            }
            6 -> {
                // The dialog is dismissed first, then navigateToMoreItem either opens the Coles
                // profile or emits a Coles authentication event, depending on login and tablet
                // state.
                fragment.viewModel.dismissDialog()
                fragment.viewModel.navigateToMoreItem(AppDestination.COLES)
            }
            7 -> {
                fragment.viewModel.dismissDialog()
            }
            else -> {
                fragment.viewModel.dismissDialog()
            }
        }
    }
}
