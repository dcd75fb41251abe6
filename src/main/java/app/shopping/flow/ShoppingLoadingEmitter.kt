/*
 * When run as a suspend block, emits false on the view model's isLoading flow and nothing else.
 */
package app.shopping.flow

import kotlinx.coroutines.CoroutineScope

class ShoppingLoadingEmitter(
    val viewModel: BrateNixViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.emit(
            value = false,
        )
    }
}
