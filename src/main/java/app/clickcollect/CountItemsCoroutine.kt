/*
 * Counts the first trolley list emitted, giving 0 for an empty flow or a null list.
 */
package app.clickcollect

import kotlinx.coroutines.flow.firstOrNull

class CountItemsCoroutine(val viewModel: CollectLocationViewModel) {
    suspend operator fun invoke() = viewModel.run {
        trolleyUseCase.getTrolleyItems().firstOrNull()?.size ?: 0
    }
}
