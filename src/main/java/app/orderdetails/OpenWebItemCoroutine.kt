/*
 * Sends a navigation event for the given web item through the view model's event channel.
 */
package app.orderdetails

import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem

internal class OpenWebItemCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val webItem: WebNavigationItem
) : SuspendFunction0<Unit> {
    override suspend fun invoke() {
        viewModel.eventChannel.send(NavigateAction(webItem))
    }
}
