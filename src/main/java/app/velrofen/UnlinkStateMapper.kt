package app.velrofen

import androidx.lifecycle.viewModelScope
import app.melbelix.DismissEvent
import app.melbelix.ReadyState
import com.dorredor.android.capp_network.exceptions.InvalidLinkageException
import flybuyssdk.CloseSydarex
import kotlinx.coroutines.launch
import sydarex.SydarexProvider
import sydarex.SydarexUserProfile

/**
 * Combines the SDK state with the profile results of CustomerDetailsFlowBlock: ReadyState shows
 * the profile page (fetching a linked card's details first), or the no-profile or token-expired
 * dialog; DismissEvent closes the hub; other states leave the screen as it is.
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
                        // A linked card whose details the SDK has not loaded yet: they are
                        // fetched, as the card and offers screens do, and the hub loads meanwhile.
                        if (viewModel.loyaltyRepository.getUserProfile(SydarexProvider.SYDAREX) != null) {
                            viewModel.viewModelScope.launch { viewModel.loyaltyRepository.refreshPartnerStatus() }
                        } else {
                            viewModel.showDialog(true, NoProfileDialog.INSTANCE)
                        }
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
