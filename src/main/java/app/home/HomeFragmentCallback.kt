/*
 * Serves as a single fragment callback whose behaviour is chosen by index: 0 navigates with screen
 * arguments, 1 opens order details and every other index dismisses an order.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.navigation.ScreenArguments
import app.ui.helpers.navigate
import velralix.order.OrderState
import com.dorredor.android.home.ui.HomeFragment
import kotlinx.coroutines.launch

class HomeFragmentCallback(private val fragment: HomeFragment, private val index: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val v = p1
        // The argument is cast to whatever the index expects, so a mismatched index and value type
        // throws a ClassCastException.
        when (index) {
            0 -> (v as ScreenArguments).apply { fragment.navigate(requestCode, extras, null as androidx.navigation.NavOptions?) }
            1 -> {
                val viewModel = fragment.viewModel
                val orderId = (v as OrderState).title
                viewModel.viewModelScope.launch { OpenOrderDetailsCoroutine(viewModel, orderId)() }
            }
            else -> fragment.viewModel.dismissOrder((v as OrderState).title)
        }
    }
}
