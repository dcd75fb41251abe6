package app.preview

import home.sydarex.delegate.SydarexDelegateItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the Sydarex tile at [index]: the tile shows loading, the partner status is refreshed
 * first when [reload] is set, and the tile then shows the member's profile, or an error when
 * there is none.
 */
class SydarexItemRefreshLambda(
    private val viewModel: LoyaltyViewModel,
    private val index: Int,
    private val delegateItem: SydarexDelegateItem,
    private val reload: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val layoutItem = delegateItem.content.layoutItem
        LoyaltyViewModel.updateSydarexItem(viewModel, index, app.state.LoadingState(), layoutItem)
        if (reload) {
            viewModel.loyaltyRepository.refreshPartnerStatus()
        }
        val profile = viewModel.selriTraUseCase.getProfile()
        val event = if (profile != null) app.state.SuccessState(profile) else app.state.ErrorState(null)
        LoyaltyViewModel.updateSydarexItem(viewModel, index, event, layoutItem)
    }
}
