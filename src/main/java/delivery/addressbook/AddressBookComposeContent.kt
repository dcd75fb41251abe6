/*
 * Builds the Compose address book screen: three view model flows are collected as state and passed
 * to DeliveryAddressBookV2Screen. Each user callback either writes view model state directly or
 * launches a suspend call in viewModelScope. AddressBookComposeHost wraps the screen in AppTheme.
 */
package delivery.addressbook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import kotlinx.coroutines.launch
import theme.AppTheme

@Composable
fun AddressBookComposeContent(fragment: DeliveryAddressBookV2Fragment) {
    val viewModel = fragment.viewModel
    // collectAsState recomposes this function whenever one of these flows emits a new value.
    val loadingState by viewModel.loadingFlow.collectAsState()
    val checkedAddressId by viewModel.checkedAddressIdFlow.collectAsState()
    val deliveryAddressBookV2DialogState by viewModel.messageDialogFlow.collectAsState()
    // Address checks are ignored while fragment.clicksDisabled is true. Dismissing the dialog sets
    // messageDialog to null, and an edit click launches ItemEventEmitter, which emits a
    // SelectDeliveryAddressAction for the tapped item.
    DeliveryAddressBookV2Screen(
        loadingState = loadingState,
        checkedAddressId = checkedAddressId as String?,
        dialogConfig = deliveryAddressBookV2DialogState as MessageDialogConfig?,
        isSaving = viewModel.loadingState.value as Boolean,
        onAddAddressClicked = { viewModel.viewModelScope.launch { viewModel.sendAddAddress() } },
        onAddressChecked = { if (!fragment.clicksDisabled.value) viewModel.addressSelection.select(it.id) },
        onEditClicked = { viewModel.viewModelScope.launch(block = ItemEventEmitter(viewModel, it, null)) },
        onConfirmClicked = { viewModel.viewModelScope.launch { viewModel.sendSaveAddressSelected() } },
        onBack = { viewModel.viewModelScope.launch { viewModel.sendBack() } },
        onDialogDismissed = { viewModel.messageDialog.value = null },
        onRetry = { viewModel.viewModelScope.launch { viewModel.refreshContent() } },
    )
}

@Composable
fun AddressBookComposeHost(fragment: DeliveryAddressBookV2Fragment) {
    AppTheme {
        AddressBookComposeContent(fragment)
    }
}
