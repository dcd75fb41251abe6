package checkout

import app.checkout.CheckoutUIModel
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment

// The checkout's "change shopping method" button: opens the change screen of the checkout's own method.
class ShoppingMethodActions(private val state: CheckoutUIModel, private val fragment: CheckoutFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.brateNixHeaderHelper.navigateToBrateNix(state.brateNixType)
    }
}
