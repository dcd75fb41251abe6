/*
 * Sends ACCOUNT on the view model's navigation channel, which OrderConfirmEventHandler turns into
 * the feedback screen.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope

class FeedbackDoneCoroutine(private val viewModel: OrderConfirmViewModel) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.navigationChannel.send(NavigationDestination.ACCOUNT)
    }
}
