package orderconfirmmodule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolley
import orderconfirm.OrderConfirmTrolleyViewModel

/** Creates the confirmed-trolley view model for the one trolley it was given. */
class OrderConfirmTrolleyModule(private val trolley: OrderConfirmTrolley) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderConfirmTrolleyViewModel(trolley) as T
}
