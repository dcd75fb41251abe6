/*
 * Wraps one of three address book screen callbacks as a no-argument function, picked by kind: 0
 * refetches the address book inside the view model's scope, 1 passes the contact-us feedback
 * deeplink string to a_2.o2, and any other value checks the bundle state.
 */
package delivery.addressbook

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch

// Callbacks of the address book screen; [kind] selects which one runs.
class AddressBookAction(
    private val fragment: DeliveryAddressBookFragment,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.fetchAddressBook()
                }
            }
            1 -> {
                with(fragment) {
                    a_2.o2(this, getString(R.string.deeplink_feedback_contactus))
                }
            }
            else -> {
                // Only this branch returns a Boolean: true when the current delivery address
                // bundle is in Viewing state. Kinds 0 and 1 fall through and return Unit.
                return with(fragment) { deliveryAddressBundle.value is DeliveryAddressBundle.Viewing }
            }
        }
        return Unit
    }
}
