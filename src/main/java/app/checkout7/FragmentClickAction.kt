/*
 * A no-argument click callback that picks one of three handlers by index: 0 shows the
 * unselected-period dialog, 1 passes the contact-us deeplink string with the fragment to a_2.o2,
 * and any other index navigates to the delivery method.
 */
package app.checkout7

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.shopping6.BrateNixType
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import kotlinx.coroutines.launch

// index picks which click on the checkout screen is handled
class FragmentClickAction(private val fragment: CheckoutFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                // The dialog is started in the view model's scope, so its work is tied to the view
                // model's lifetime.
                viewModel.viewModelScope.launch {
                    NonSelectedPeriodDialogShower(viewModel).show()
                }
            }

            1 -> a_2.o2(fragment, fragment.getString(R.string.deeplink_feedback_contactus))
            else -> {
                val viewModel = fragment.viewModel
                viewModel.brateNixHeaderHelper.navigateToBrateNix(BrateNixType.DELIVERY)
            }
        }
    }
}
