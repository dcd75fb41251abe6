/*
 * Draws the address add and edit form from an AddressEditViewModel. It collects four state flows
 * and reads and writes each field's value and error resource id through the view model. Going
 * back, saving and a confirmed deletion are handed to the caller's lambdas. A field shows an error
 * only when its error id differs from R.string.empty, and errorText turns that id into supporting
 * text. Choosing a suggestion fills the lookup field and launches onInputTextSelected in the view
 * model's scope. The delete dialog shows while popupState is VISIBLE, and each way out of it sets
 * popupState back to HIDDEN.
 */
package delivery.addressbook

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.address.ContentHolder
import app.address.PopupState
import app.address.UncheckedContent
import app.address2.DeliveryAddressSuggestion
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch

/**
 * The add- or edit-address form: an address lookup with suggestions, the address name and the
 * contact details. Picking a suggestion looks the address up and validates it
 * (onInputTextSelected). [onSave] runs the save attempt. When [isEditing], the form also offers to
 * delete the address; [onDeleteConfirmed] runs once the user confirms.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressFormScreen(
    viewModel: AddressEditViewModel,
    onBack: () -> Unit,
    onSave: () -> Unit,
    isEditing: Boolean = false,
    onDeleteConfirmed: () -> Unit = {},
) {
    // Each flow is collected as Compose state, so a new value from any of them redraws the form.
    val saveState by viewModel.saveState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val suggestions by viewModel.suggestions.collectAsState()
    val popupState by viewModel.popupState.collectAsState()
    // Any save state other than UncheckedContent counts as a save in progress. It disables the
    // save and delete buttons and lays a spinner over the form.
    val isSaving = saveState !is UncheckedContent
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(if (isEditing) R.string.nam_mutation_editing_title else R.string.nam_mutation_adding_title))
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(stringResource(R.string.nam_mutation_address_subtitle), style = MaterialTheme.typography.titleMedium)
                // The lookup field edits the nickname value: typed text is the search input, and a
                // chosen suggestion's text is written into the same value.
                OutlinedTextField(
                    value = viewModel.getNickname(),
                    onValueChange = {
                        // Typed text clears any chosen suggestion, then is stored as the nickname.
                        viewModel.setSuggestionSelected(false)
                        viewModel.setNickname(it)
                    },
                    label = { Text(stringResource(R.string.nam_mutation_address_label)) },
                    placeholder = { Text(stringResource(R.string.nam_mutation_address_hint)) },
                    trailingIcon = {
                        if (viewModel.getNickname().isNotEmpty()) {
                            // Clearing resets the selection flag as well as the text, the same way
                            // typing does.
                            IconButton(onClick = {
                                viewModel.setSuggestionSelected(false)
                                viewModel.setNickname("")
                            }) { Icon(Icons.Filled.Clear, contentDescription = null) }
                        }
                    },
                    isError = viewModel.nicknameError.intValue != R.string.empty,
                    supportingText = errorText(viewModel.nicknameError.intValue),
                    modifier = Modifier.fillMaxWidth()
                )
                // Suggestions show while the typed text is not a checked address.
                val found = (suggestions as? Result<*>)?.getOrNull() as? List<*>
                // Suggestions are read as a Result whose success value is a list. A failure, null,
                // a non-Result value or an empty list shows no rows, and rows also need
                // isSuggestionsVisible to be false and the text to be non-empty.
                if (!viewModel.isSuggestionsVisible.value && viewModel.getNickname().isNotEmpty() && !found.isNullOrEmpty()) {
                    // Items that are not DeliveryAddressSuggestion are skipped. For example, a
                    // list of three items with one other object shows two rows.
                    found.filterIsInstance<DeliveryAddressSuggestion>().forEach { suggestion ->
                        Text(
                            suggestion.text,
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The flag and the text are set at once, then
                                    // onInputTextSelected runs in viewModelScope. The lookup is
                                    // therefore tied to the view model rather than to this
                                    // composition, and the field already shows the chosen text
                                    // while the lookup runs.
                                    viewModel.setSuggestionSelected(true)
                                    viewModel.setNickname(suggestion.text)
                                    viewModel.viewModelScope.launch { viewModel.onInputTextSelected(suggestion) }
                                }
                                .padding(vertical = 12.dp)
                        )
                        HorizontalDivider()
                    }
                }
                // The address name and the two contact name fields write straight through their
                // setters with no length limit, unlike the mobile number field.
                OutlinedTextField(
                    value = viewModel.getAddressName(),
                    onValueChange = { viewModel.setAddressName(it) },
                    label = { Text(stringResource(R.string.nam_mutation_address_name_label)) },
                    placeholder = { Text(stringResource(R.string.nam_mutation_address_name_hint)) },
                    isError = viewModel.addressNameError.intValue != R.string.empty,
                    supportingText = errorText(viewModel.addressNameError.intValue),
                    modifier = Modifier.fillMaxWidth()
                )
                Text(stringResource(R.string.nam_mutation_contact_subtitle), style = MaterialTheme.typography.titleMedium)
                OutlinedTextField(
                    value = viewModel.getGivenName(),
                    onValueChange = { viewModel.setGivenName(it) },
                    label = { Text(stringResource(R.string.nam_mutation_contact_given_name_label)) },
                    isError = viewModel.givenNameError.intValue != R.string.empty,
                    supportingText = errorText(viewModel.givenNameError.intValue),
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = viewModel.getFamilyName(),
                    onValueChange = { viewModel.setFamilyName(it) },
                    label = { Text(stringResource(R.string.nam_mutation_contact_family_name_label)) },
                    isError = viewModel.familyNameError.intValue != R.string.empty,
                    supportingText = errorText(viewModel.familyNameError.intValue),
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = viewModel.getMobileNumber(),
                    onValueChange = {
                        // Input longer than 10 characters is dropped.
                        if (it.length <= 10) {
                            // The value goes straight into the mobileNumber state and is validated
                            // with skipCheck = true on each accepted keystroke. Typing an 11th
                            // character changes neither the value nor the error. Focus changes are
                            // handled separately by onMobileNumberFocusChanged.
                            viewModel.mobileNumber.value = it
                            viewModel.mobileNumberError.intValue = viewModel.validateMobileNumber(skipCheck = true)
                        }
                    },
                    label = { Text(stringResource(R.string.nam_mutation_contact_mobile_number_label)) },
                    placeholder = { Text(stringResource(R.string.nam_mutation_contact_mobile_number_hint)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    isError = viewModel.mobileNumberError.intValue != R.string.empty,
                    supportingText = errorText(viewModel.mobileNumberError.intValue),
                    modifier = Modifier.fillMaxWidth().onFocusChanged { viewModel.onMobileNumberFocusChanged(it) }
                )
                // Only a ContentHolder ui state shows the generic server error line; any other
                // state shows no line here.
                val failure = when {
                    uiState is ContentHolder -> R.string.generic_server_error_message
                    else -> null
                }
                if (failure != null) {
                    Text(stringResource(failure), color = MaterialTheme.colorScheme.error)
                }
                // The save button only calls the caller's onSave; this composable does no
                // validation or request of its own.
                Button(onClick = onSave, enabled = !isSaving, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.nam_mutation_cta_save))
                }
                if (isEditing) {
                    // This button only calls onAddressDeleteClicked. onDeleteConfirmed runs from
                    // the dialog's confirm button, never from here.
                    OutlinedButton(
                        onClick = { viewModel.onAddressDeleteClicked() },
                        enabled = !isSaving,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(stringResource(R.string.nam_mutation_cta_delete))
                    }
                }
            }
            // The spinner is drawn after the column in the same Box, so it sits centred on top of
            // the form.
            if (isSaving) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
    // The dialog sits outside the Scaffold and shows whenever popupState is VISIBLE, whatever the
    // value of isEditing.
    if (popupState == PopupState.VISIBLE) {
        DeleteAddressDialog(viewModel, onDeleteConfirmed)
    }
}

@Composable
private fun DeleteAddressDialog(viewModel: AddressEditViewModel, onDeleteConfirmed: () -> Unit) {
    // Dismissing, cancelling and confirming all set popupState to HIDDEN. Confirm does this before
    // calling onDeleteConfirmed, so the dialog closes first.
    AlertDialog(
        onDismissRequest = { viewModel.popupState.value = PopupState.HIDDEN },
        title = { Text(stringResource(R.string.nam_mutation_cta_delete)) },
        confirmButton = {
            TextButton(onClick = {
                viewModel.popupState.value = PopupState.HIDDEN
                onDeleteConfirmed()
            }) { Text(stringResource(R.string.dialog_delete)) }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.popupState.value = PopupState.HIDDEN }) {
                Text(stringResource(R.string.dialog_cancel))
            }
        }
    )
}

/**
 * Maps an error resource id to supporting text. R.string.empty is the no-error marker and gives
 * null, so the field shows no supporting text.
 */
private fun errorText(error: Int): (@Composable () -> Unit)? =
    if (error == R.string.empty) null else ({ Text(stringResource(error)) })
