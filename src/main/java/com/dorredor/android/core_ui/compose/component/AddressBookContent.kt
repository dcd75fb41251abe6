/*
 * Draws the address book's empty state as a centred column of title, message and one button. The
 * button does not navigate itself: on each click it reads the fragment's view model and launches
 * an AddAddressCoroutine in that view model's scope, with null as the coroutine's second argument.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment
import delivery.addressbook.AddAddressCoroutine
import kotlinx.coroutines.launch

/**
 * Empty state of the address book (v1): title, message and a button that opens the add-address
 * page, as the toolbar's add action does.
 */
@Composable
fun AddressBookContent(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int,
    fragment: DeliveryAddressBookFragment,
) {
    // The column fills the screen inside a 24dp inset, and spacedBy with CenterVertically keeps
    // 16dp gaps while centring the whole group vertically.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(stringResource(message), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        // The view model is read at click time, not at composition, so the click uses the
        // fragment's view model as it is then.
        Button(onClick = {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(block = AddAddressCoroutine(viewModel, null))
        }) {
            Text(stringResource(buttonText))
        }
    }
}
