package app.trolley7

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.o2
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import kotlinx.coroutines.launch

/**
 * Action id 0 passes the contact-us deep link to o2. Any other id launches CheckoutViewModel2 in
 * the view model scope.
 */
class TrolleyFragmentAction(
    private val actionId: Int,
    private val fragment: TrolleyFragment
) : () -> Unit {

    override fun invoke() { perform() }

    fun perform() {
        if (actionId == 0) {
            fragment.o2(fragment.getString(R.string.deeplink_feedback_contactus))
        } else {
            val viewModel = fragment.getViewModel()
            viewModel.viewModelScope.launch { CheckoutViewModel2(viewModel) }
        }
    }
}
