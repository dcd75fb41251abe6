/*
 * Sends a NavigateTo wrapping the order's trolley as an OrderConfirmTrolleyNavigationItem;
 * OrderConfirmEventHandler then navigates using that item's requestCode and extras.
 */
package app.navigation2

import com.dorredor.android.trolley.ui.order_confirm.OrderConfirmTrolleyNavigationItem
import kotlinx.coroutines.CoroutineScope

class TrolleyNavigationCoroutine(private val viewModel: OrderConfirmViewModel) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.navigationChannel.send(
            NavigateTo(
                OrderConfirmTrolleyNavigationItem(
                    viewModel.orderConfirm.trolley))
        )
    }
}
