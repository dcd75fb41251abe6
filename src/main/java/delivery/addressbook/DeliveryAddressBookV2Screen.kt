/*
 * Draws the v2 address book only from its arguments: it keeps no state and reports each user
 * action through a callback. The loading state picks the body: a list, an empty prompt, an error
 * with retry, or a spinner for anything else. isSaving disables every action in the list and lays
 * a spinner over the body. A non-null dialogConfig adds a message dialog whose texts and buttons
 * come from that config's parameters.
 */
package delivery.addressbook

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import com.dorredor.android.core_models.delivery.NativeAddressManagementApiException
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.dortatia.R

/**
 * The native address book: the account's addresses with one to pick for delivery, an edit button
 * per editable address, adding an address and confirming the pick. [loadingState] is the view
 * model's loadingFlow value (LoadingState, LoadedResult of the addresses or UiFailure).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryAddressBookV2Screen(
    loadingState: Any?,
    checkedAddressId: String?,
    dialogConfig: MessageDialogConfig?,
    isSaving: Boolean,
    onAddAddressClicked: () -> Unit,
    onAddressChecked: (UserDeliveryAddressItem) -> Unit,
    onEditClicked: (UserDeliveryAddressItem) -> Unit,
    onConfirmClicked: () -> Unit,
    onBack: () -> Unit,
    onDialogDismissed: () -> Unit,
    onRetry: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.delivery_address_book_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Anything that is neither a LoadedResult nor a UiFailure, null included, shows the
            // loading spinner.
            when (loadingState) {
                is LoadedResult<*> -> {
                    // A value that is not a List fails at this cast. A list holding items of the
                    // wrong type fails later, when an item is read.
                    @Suppress("UNCHECKED_CAST")
                    val addresses = loadingState.data as List<UserDeliveryAddressItem>
                    // An empty list shows the add-address prompt, which has no confirm button.
                    if (addresses.isEmpty()) {
                        EmptyAddressBook(onAddAddressClicked)
                    } else {
                        AddressList(addresses, checkedAddressId, isSaving, onAddAddressClicked, onAddressChecked,
                            onEditClicked, onConfirmClicked)
                    }
                }
                is UiFailure -> AddressBookError(loadingState.exception, onRetry)
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            // This spinner is drawn over whichever body is showing; on the loading branch two
            // spinners overlap in the same spot.
            if (isSaving) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
    // The dialog sits outside the Scaffold and stays as long as dialogConfig is non-null. Only the
    // caller can clear it, for example from onDialogDismissed.
    if (dialogConfig != null) {
        AddressBookDialog(dialogConfig, onDialogDismissed)
    }
}

@Composable
private fun AddressList(
    addresses: List<UserDeliveryAddressItem>,
    checkedAddressId: String?,
    isSaving: Boolean,
    onAddAddressClicked: () -> Unit,
    onAddressChecked: (UserDeliveryAddressItem) -> Unit,
    onEditClicked: (UserDeliveryAddressItem) -> Unit,
    onConfirmClicked: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f)) {
            // Address ids are the item keys, so two addresses with the same id make LazyColumn
            // throw.
            items(addresses, key = { it.id }) { item ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(enabled = item.isEnabled && !isSaving) { onAddressChecked(item) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The selected row comes only from checkedAddressId. A click shows as selected
                    // only after the caller passes the new id back in.
                    RadioButton(
                        selected = item.id == checkedAddressId,
                        onClick = { onAddressChecked(item) },
                        enabled = item.isEnabled && !isSaving
                    )
                    Column(Modifier.weight(1f).padding(start = 8.dp)) {
                        // An empty nickname hides the title line, leaving only the formatted
                        // address.
                        if (item.nickname.isNotEmpty()) {
                            Text(item.nickname, style = MaterialTheme.typography.titleSmall)
                        }
                        Text(item.formatAddress(), style = MaterialTheme.typography.bodyMedium)
                    }
                    // Only editable addresses get an edit button. Its spoken label names the
                    // nickname, or the address line when the nickname is empty.
                    if (item.isEditable) {
                        IconButton(onClick = { onEditClicked(item) }, enabled = !isSaving) {
                            Icon(
                                Icons.Filled.Edit,
                                contentDescription = stringResource(R.string.delivery_address_address_edit_accessibility,
                                    item.nickname.ifEmpty { item.addressLine })
                            )
                        }
                    }
                }
                HorizontalDivider()
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = onConfirmClicked,
                enabled = checkedAddressId != null && !isSaving,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.delivery_address_set_address))
            }
            OutlinedButton(onClick = onAddAddressClicked, enabled = !isSaving, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.delivery_address_menu_add))
            }
        }
    }
}

@Composable
private fun EmptyAddressBook(onAddAddressClicked: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.nam_delivery_addresses_empty_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.nam_delivery_addresses_empty_message), Modifier.padding(top = 8.dp))
        Button(onClick = onAddAddressClicked, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.nam_delivery_addresses_empty_button))
        }
    }
}

// LoadAddressBookCoroutine puts the title, message and button texts in the exception's three fields.
@Composable
private fun AddressBookError(exception: Any?, onRetry: () -> Unit) {
    // Any other exception, or null, falls back to the generic server error title and message. The
    // retry button always uses the fixed try-again text.
    val content = exception as? NativeAddressManagementApiException.AddressBookContentException
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(content?.addressCount ?: R.string.generic_server_error_title),
            style = MaterialTheme.typography.titleMedium
        )
        Text(stringResource(content?.maxAddresses ?: R.string.generic_server_error_message), Modifier.padding(top = 8.dp))
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.try_again))
        }
    }
}

@Composable
private fun AddressBookDialog(config: MessageDialogConfig, onDialogDismissed: () -> Unit) {
    // The title, message and button texts are resolved against the current context's resources.
    val params = config.type.dialogParams
    val resources = LocalContext.current.resources
    AlertDialog(
        onDismissRequest = {
            if (params.cancelable) {
                config.onDismiss()
                onDialogDismissed()
            }
        },
        title = { Text(params.title.getText(resources)) },
        text = { Text(params.message.getText(resources)) },
        confirmButton = {
            params.positiveButtonText?.let {
                // A button appears only when its text is set. Its click calls only the config's
                // handler and not onDialogDismissed, so closing the dialog after a button press is
                // left to that handler or to the caller.
                TextButton(onClick = { config.onPositiveButtonClicked() }) { Text(it.getText(resources)) }
            }
        },
        dismissButton = {
            params.negativeButtonText?.let {
                TextButton(onClick = { config.onNegativeButtonClicked() }) { Text(it.getText(resources)) }
            }
        }
    )
}
