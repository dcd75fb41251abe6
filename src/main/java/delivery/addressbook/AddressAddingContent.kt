package delivery.addressbook

import androidx.compose.runtime.Composable
import app.address.EmptyContent
import auth.token.CallbackAdapter
import app.compose.helpers.AddressForm
import app.compose.helpers.collectFlowAsState
import app.reflect.CoroutineLauncher
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressAddingFragment

/**
 * Kind 0 draws the add-address form directly. Any other kind draws that same kind 0 content inside
 * CoroutineLauncher.Container.
 */
class AddressAddingContent(
    private val fragment: DeliveryAddressAddingFragment,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // This form always receives EmptyContent.instance as its content.
                AddressForm(
                    content = EmptyContent.instance,
                    nickname = viewModel.getNickname(),
                    isSuggestionSelected = viewModel.isSuggestionSelected.value,
                    isNicknameRequired = viewModel.isNicknameRequired(),
                    nicknameError = viewModel.nicknameError.value,
                    addressName = viewModel.getAddressName(),
                    addressNameError = viewModel.addressNameError.value,
                    givenName = viewModel.getGivenName(),
                    givenNameError = viewModel.givenNameError.value,
                    familyName = viewModel.getFamilyName(),
                    familyNameError = viewModel.familyNameError.value,
                    mobileNumber = viewModel.getMobileNumber(),
                    mobileNumberError = viewModel.mobileNumberError.value,
                    saveState = collectFlowAsState(viewModel.saveState),
                    uiState = collectFlowAsState(viewModel.uiState),
                    suggestions = collectFlowAsState(viewModel.suggestions),
                    setIsNicknameRequired = AddressCallbackReference(2, viewModel),
                    setNickname = AddressCallbackReference(3, viewModel),
                    setAddressName = AddressCallbackReference(4, viewModel),
                    onSuggestionSelected = AddressBookActionReference(5, viewModel),
                    setAddressValidationError = AddressCallbackReference(5, viewModel),
                    setGivenName = AddressCallbackReference(6, viewModel),
                    setFamilyName = AddressCallbackReference(7, viewModel),
                    setMobileNumber = AddressCallbackReference(8, viewModel),
                    onSaveClick = AddressCallbackReference(9, viewModel),
                    trackAddressSuggestionTapped = CallbackAdapter(1, viewModel),
                    onAddressDeleteClicked = AddressBookActionReference(0, viewModel),
                    onCancelClick = AddressBookActionReference(1, viewModel),
                    clearNicknameSearch = AddressBookActionReference(2, viewModel),
                    clearAddressNameError = AddressCallbackReference(0, viewModel),
                    setNicknameError = AddressCallbackReference(1, viewModel),
                    clearState = AddressBookActionReference(3, viewModel),
                    clearSuggestions = AddressBookActionReference(4, fragment),
                )
            }

            else -> CoroutineLauncher.Container { AddressAddingContent(fragment, 0).invoke() }
        }
    }
}
