package delivery.addressbook

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.address.EmptyContent
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressAddingFragment
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * Kind 0 draws the add-address form directly. Any other kind draws that same kind 0 content inside
 * the app theme.
 */
class AddressAddingContent(
    private val fragment: DeliveryAddressAddingFragment,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.vm
                // This form always adds an address (EmptyContent.instance).
                AddressFormScreen(
                    viewModel = viewModel,
                    onBack = AddressBookActionReference(1, viewModel),
                    onSave = {
                        viewModel.markAddressChecked()
                        viewModel.viewModelScope.launch {
                            SaveAddressCoroutine(viewModel, EmptyContent.instance, AddressEditViewModel.SAVE_DELAY_MILLIS).invoke()
                        }
                    },
                )
            }

            else -> AppTheme { AddressAddingContent(fragment, 0).invoke() }
        }
    }
}
