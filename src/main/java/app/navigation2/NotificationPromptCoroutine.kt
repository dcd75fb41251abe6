/*
 * Picks the destination after the order is done. It sends the notification prompt when
 * notifications are off, the stored numberOfOrderCompletion count is at most 3, and isLoading is
 * still false; otherwise it sends CART.
 */
package app.navigation2

import app.checkout6.CheckoutRepositoryImpl
import com.dorredor.android.core_navigation.navitems.common.NotificationEnableNavigationItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope

class NotificationPromptCoroutine(private val viewModel: OrderConfirmViewModel) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val notificationEnabled = (viewModel.permissionsFacade.isNotificationPermissionGranted())
        // The preferences cast needs checkoutRepository to be a CheckoutRepositoryImpl. With a
        // count of 2 and notifications off, the first call prompts and sets isLoading, so a second
        // call goes to CART.
        viewModel.navigationChannel.send(
            if(!notificationEnabled && (viewModel.checkoutRepository as CheckoutRepositoryImpl)
                .generalPreferences.getInt("numberOfOrderCompletion") <= 3
                && viewModel.isLoading.not()
            ) {
                // The notification prompt is offered only once
                viewModel.isLoading = true
                NavigateTo(NotificationEnableNavigationItem(NotificationEnableNavigationItem.NotificationEnableBundle(R.string.notification_order_title, true, R.string.notification_order_sub_title)))
            } else NavigationDestination.CART)
    }
}
