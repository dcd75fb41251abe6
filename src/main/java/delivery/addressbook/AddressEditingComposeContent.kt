package delivery.addressbook

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.address.ErrorContent
import app.address.LoadingContent
import app.address.ValidatedContent
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressEditingFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import theme.AppTheme

@Composable
fun AddressEditingComposeContent(fragment: DeliveryAddressEditingFragment) {
    val viewModel = fragment.vm
    // Callbacks point into the view model, except back navigation, which goes through the
    // fragment.
    AddressFormScreen(
        viewModel = viewModel,
        onBack = { fragment.findNavController().navigateUp() },
        onSave = {
            viewModel.markAddressChecked()
            viewModel.viewModelScope.launch {
                SaveAddressCoroutine(viewModel, ErrorContent.instance, AddressEditViewModel.SAVE_DELAY_MILLIS).invoke()
            }
        },
        isEditing = true,
        onDeleteConfirmed = {
            // Save state switches to loading before the delete starts, so progress shows at once.
            viewModel.mutableSaveState.update { ValidatedContent(LoadingContent.instance) }
            viewModel.viewModelScope.launch { viewModel.saveAddressFlow() }
        },
    )
}

@Composable
fun AddressEditingComposeHost(fragment: DeliveryAddressEditingFragment) {
    // AppTheme supplies the app's theme to the editing form.
    AppTheme {
        AddressEditingComposeContent(fragment)
    }
}
