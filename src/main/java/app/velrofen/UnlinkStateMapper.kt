package app.velrofen

import app.melbelix.DismissEvent
import app.melbelix.ReadyState
import com.dorredor.android.capp_network.exceptions.InvalidLinkageException
import flybuyssdk.CloseSydarex
import sydarex.SydarexUserProfile

/**
 * Combines the SDK state with the profile results of CustomerDetailsFlowBlock: ReadyState shows
 * the profile page, or the no-profile or token-expired dialog; DismissEvent closes the hub; other
 * states leave the screen as it is.
 */
class UnlinkStateMapper(
    private val viewModel: SydarexUnlinkViewModel
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(event: Any?, result: Any?) {
        when (event) {
            is ReadyState -> {
                val outcome = result as Result<*>
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    val profile = outcome.getOrNull() as SydarexUserProfile?
                    if (profile == null) {
                        viewModel.showDialog(true, NoProfileDialog.INSTANCE)
                    } else {
                        viewModel.currentPage = profile
                        // A dialog already shown stays over the new page.
                        val holder = viewModel.uiState.value as? DialogHolder
                        viewModel.updateState(PageDialogState(profile, holder?.dialog, holder?.dialogKind), false)
                    }
                } else if (error is InvalidLinkageException) {
                    viewModel.showDialog(true, TokenExpiredDialog.INSTANCE)
                }
            }

            is DismissEvent -> viewModel.navigationChannel.send(CloseSydarex)

            else -> {/* Do nothing */}
        }
    }
}
