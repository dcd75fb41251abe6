/*
 * Carries out, on the fragment, the destinations that the order-confirmation coroutines send. HOME
 * hands both calendar permissions and an AddToCalendar callback to z0_2.j. NavigateTo navigates to
 * the item's destination, ACCOUNT opens feedback, and CART notifies checkout and returns home. Any
 * other event is ignored.
 */
package app.navigation2

import android.Manifest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorredor.android.core_navigation.navitems.more.FeedbackNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.order_confirm.OrderConfirmFragment
import com.google.android.play.core.assetpacks.z0_2
import app.ui.helpers.navigate
import app.accessibility2.PermissionResultCallbacks
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OrderConfirmEventHandler(private val view: OrderConfirmFragment) : (OrderConfirmEvent) -> Unit{
    override fun invoke(event: OrderConfirmEvent) {
        when (event) {
            NavigationDestination.HOME -> {
                val actionRef = OrderConfirmActionRef(OrderConfirmEventRef.AddToCalendar, view.viewModel)
                // The AddToCalendar action fills the first slot and two empty lambdas fill the
                // rest; the callback, the context and both calendar permissions are handed to
                // z0_2.j.
                val callback = PermissionResultCallbacks(actionRef, {}, {})
                z0_2.j(
                    view.requireContext(),
                    arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                    null,
                    null,
                    callback
                )
            }
            is NavigateTo -> {
                val navigationItem = event.navigationItem
                // The item's requestCode serves as the destination ID, with its extras as
                // arguments and no NavOptions.
                view.findNavController().navigate(navigationItem.requestCode, navigationItem.extras, null)
            }
            NavigationDestination.ACCOUNT -> {
                view.navigate(
                    R.id.feedback_navigation,
                    FeedbackNavigationItem(FeedbackNavigationItem.FeedbackBundle()).extras, null as NavOptions?
                )
            }
            NavigationDestination.CART ->{
                // The checkout event is launched before popping. popBackStack with false keeps
                // homeFragment on the stack as the top destination.
                view.lifecycleScope.launch { view.viewModel.checkoutNotifier.events.emit(true) }
                view.findNavController().popBackStack(R.id.homeFragment,false)
            }
            else -> {}
        }
    }
}
