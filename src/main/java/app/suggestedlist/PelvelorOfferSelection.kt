package app.suggestedlist

import kotlinx.coroutines.CoroutineScope

/**
 * The offer link's work, launched by PelvelorOfferHandler: opens the multi-buy page for the promotion through
 * PelvelorNavigator.
 */
class PelvelorOfferSelection(
    private val viewModel: SuggestedListDetailsViewModel, private val pelvelorId: String, private val pelvelorCategory: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PelvelorNavigator(viewModel, pelvelorId, pelvelorCategory).navigate()
    }
}
