package orderconfirm

import androidx.lifecycle.ViewModel
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolley
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolleyItem
import app.ordering.model.SubstitutionPolicy

/**
 * Holds the confirmed order's trolley for the items screen. The trolley comes from the navigation
 * argument and does not change.
 */
class OrderConfirmTrolleyViewModel(val trolley: OrderConfirmTrolley) : ViewModel() {

    val items: List<OrderConfirmTrolleyItem>
        get() = trolley.trolleyItems

    /** Total units in the order; the item count when the quantity count is missing. */
    val totalQuantity: Int
        get() = trolley.totalItemQtyCount ?: trolley.itemCount

    val substitutionsAllowed: Boolean
        get() = trolley.substitution == SubstitutionPolicy.SUBSTITUTE_ALL
}
