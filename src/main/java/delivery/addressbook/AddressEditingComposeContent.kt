package delivery.addressbook

import addressform.EditingMode
import androidx.compose.runtime.Composable
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressEditingFragment
import helpers.AddressForm
import helpers.collectFlowAsState
import theme.AppTheme

@Composable
fun AddressEditingComposeContent(fragment: DeliveryAddressEditingFragment) {
    // Inside with, bare names and references resolve to the view model; fragment members need the
    // explicit prefix.
    with(fragment.viewModel) {
        // The three error flows are collected as state, so each new error recomposes the form.
        // LiveData.value is read directly, so a later change does not by itself recompose it.
        // Callbacks point into the view model, except back navigation, which goes through the
        // fragment.
        AddressForm(
            mode = EditingMode,
            isHomeDeliveryChange = fragment.viewModel.isHomeDeliveryChange(),
            isHomeDeliveryAllowed = isHomeDeliveryAllowedLiveData.value,
            buildingBlockText = buildingBlockText(),
            buildingBlockDelegate = buildingBlockInputDelegate.state,
            contactNumberText = contactNumberText(),
            contactNumberDelegate = contactNumberInputDelegate.state,
            contactTitleText = contactTitleText(),
            contactTitleDelegate = contactTitleInputDelegate.state,
            contactNameText = contactNameText(),
            contactNameDelegate = contactNameInputDelegate.state,
            floorLevelText = floorLevelText(),
            floorLevelDelegate = floorLevelInputDelegate.state,
            contactNameState = contactNameErrorState.collectFlowAsState(),
            contactTitleState = contactTitleErrorState.collectFlowAsState(),
            contactNumberState = contactNumberErrorState.collectFlowAsState(),
            onEditAddressFillClicked = ::onEditAddressFillClicked,
            onDeliveryAddressSearchFlowClicked = ::updateAddressOnInputCleared,
            onLocationSwitchButtonClicked = ::navigateToLocationSwitchDialog,
            onInvalidationHappened = ::onInvalidationHappened,
            onManualTextInput = ::showLocationServiceDisclaimer,
            onTextInput = ::updateAddressOnInputChanged,
            onContactNumberInput = ::updateContactNumberOnInputChanged,
            onTitleSelected = ::updateContactTitleOnTitleSelected,
            onEditBuildingBlockClicked = ::navigateToConfirmAddressFlow,
            onLocationServiceSuccess = ::navigateToLocationRequestSuccessDialog,
            onLocationServiceFailed = ::navigateToLocationRequestFailedDialog,
            onSelectAddressTitle = ::onSelectAddressTitle,
            onIsHomeDeliveryToggled = ::showBrateNixChangeConfirmation,
            onContactTitleChange = ::onContactTitleChanged,
            onContactNameChange = ::updateContactNameOnInputChanged,
            onUpdateAddressClicked = ::saveOnConfirmClicked,
            onBackClicked = fragment::navigateUpSafely,
        )
    }
}

@Composable
fun AddressEditingComposeHost(fragment: DeliveryAddressEditingFragment) {
    // AppTheme supplies the app's theme to the editing form.
    AppTheme {
        AddressEditingComposeContent(fragment)
    }
}
