/*
 * When run, wraps the given screen arguments in Navigate and emits that on the view model's events
 * flow.
 */
package app.shopping.flow

import app.navigation.ScreenArguments
import kotlinx.coroutines.CoroutineScope

class ShoppingDialogEmitter(
    val viewModel: BrateNixViewModel,
    val item: ScreenArguments,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(
            Navigate(item),
        )
    }
}
