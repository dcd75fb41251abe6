/*
 * Sends HOME on the navigation channel, which OrderConfirmEventHandler answers by passing the
 * calendar permissions and an AddToCalendar callback to z0_2.j.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope

class FeedbackNavigationCoroutine(private val viewModel: OrderConfirmViewModel) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.navigationChannel.send(NavigationDestination.HOME)
    }
}
