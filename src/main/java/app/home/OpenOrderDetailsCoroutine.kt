/*
 * Emits the order details navigation for the order id on the shared navigation channel; send can
 * suspend, which is why callers launch it in viewModelScope.
 */
package app.home

import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsNavigationItem

class OpenOrderDetailsCoroutine(
    private val viewModel: HomeViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.send(NavigateAction(OrderDetailsNavigationItem(OrderDetailsBundle(orderId))))
    }
}
