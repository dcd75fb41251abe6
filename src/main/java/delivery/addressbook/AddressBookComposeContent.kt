package delivery.addressbook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.room.migration.bundle.e
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import helpers.collectFlowAsState
import theme.AppTheme

@Composable
fun AddressBookComposeContent(fragment: DeliveryAddressBookV2Fragment) {
    val isHomeDeliveryAllowed = fragment.lazyDependencies.value
    val navigationContext = fragment.viewModel.navigationContext
    // Counts as a home delivery change only when opened for a shopping method change flagged as
    // home.
    val isHomeDeliveryChange =
        navigationContext is DeliveryAddressBundle.BrateNixChange &&
            navigationContext.isHomeBrateNixChange
    val loadingState by fragment.viewModel.loadingFlow.collectFlowAsState()
    val checkedAddressId by fragment.viewModel.checkedAddressIdFlow.collectFlowAsState()
    // Null when the profile, its summary or its delivery address is absent.
    val deliveryAddressId = fragment.viewModel.colesProfileLazy.value
        ?.shoppingSummary?.deliveryAddress?.id
    val deliveryAddressBookV2DialogState by fragment.viewModel.messageDialogFlow.collectFlowAsState()
    // Arguments are positional, so their order must match the callee's parameter list exactly.
    e(
        isHomeDeliveryAllowed,
        isHomeDeliveryChange,
        loadingState,
        checkedAddressId,
        deliveryAddressId,
        deliveryAddressBookV2DialogState,
        fragment.viewModel.loadingState.value,
        fragment.viewModel::onAddAddressClicked,
        fragment.viewModel::onAddressChecked,
        fragment.viewModel::onConfirmClicked,
        fragment::navigateUpSafely,
        fragment.viewModel::onDialogDismissed,
        fragment::navigateSafely,
        fragment::restoreFragmentIfMatching,
        fragment.viewModel::loadAddresses,
        fragment.viewModel::clearVoucherAndCheckout,
        fragment.viewModel::reportSydarexHasLowBalance,
    )
}

@Composable
fun AddressBookComposeHost(fragment: DeliveryAddressBookV2Fragment) {
    // AppTheme supplies the app's theme to everything composed inside it.
    AppTheme {
        AddressBookComposeContent(fragment)
    }
}
