/*
 * Lists a confirmed order's items in a column: a title, the item count, an optional substitution
 * note, a scrolling list of rows and a continue button. All values come from
 * OrderConfirmTrolleyViewModel as read at composition. OrderConfirmTrolleyRow draws each item with
 * its quantity and its total rounded to cents.
 */
package com.dorredor.android.trolley.ui.order_confirm_trolley

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolleyItem
import com.dorredor.android.dortatia.R
import orderconfirm.OrderConfirmTrolleyViewModel

/**
 * The items of the confirmed order: how many, whether substitutes are allowed, then one row per
 * item. Continue goes back to the confirmation.
 */
@Composable
fun OrderConfirmTrolleyScreen(viewModel: OrderConfirmTrolleyViewModel) {
    // This is null when no back dispatcher owner is in the composition, and the continue button
    // then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val count = viewModel.totalQuantity
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.order_confirm_trolley_title), style = MaterialTheme.typography.headlineSmall)
        // The count picks the plural form and its text fills the format argument. For example, a
        // count of 3 selects the "other" form filled with "3".
        Text(pluralStringResource(R.plurals.order_confirm_trolley_title, count, count.toString()))
        // The substitution subtitle appears only when the view model allows substitutes.
        if (viewModel.substitutionsAllowed) {
            Text(stringResource(R.string.order_confirm_trolley_subtitle_substitute), style = MaterialTheme.typography.bodySmall)
        }
        // Weight 1 gives the list all the height left over, which keeps the button pinned to the
        // bottom however many items there are.
        LazyColumn(modifier = Modifier.weight(1f).padding(vertical = 8.dp)) {
            // Keys must be unique, because LazyColumn throws on a duplicate itemId. Stable keys
            // also keep row state attached to its item when the list changes.
            items(viewModel.items, key = { it.itemId }) { item ->
                OrderConfirmTrolleyRow(item)
                HorizontalDivider()
            }
        }
        // Continue acts as a back press, returning to the previous screen through the dispatcher.
        Button(onClick = { backDispatcher?.onBackPressed() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.order_confirm_trolley_primary_button))
        }
    }
}

@Composable
private fun OrderConfirmTrolleyRow(item: OrderConfirmTrolleyItem) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text("${item.brand} ${item.name} | ${item.size}", style = MaterialTheme.typography.bodyMedium)
            // The save statement is shown only when both pricing and its saveStatement are
            // non-null.
            item.pricing?.saveStatement?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            // The quantity both selects the plural form and fills its format argument.
            Text(pluralStringResource(R.plurals.items_count, item.qty, item.qty), style = MaterialTheme.typography.bodySmall)
        }
        // Rounds the total to two places, half up, and prints it without exponent notation. For
        // example, 12.345 shows as $12.35 and 4 shows as $4.00.
        Text("$" + item.itemTotal.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString())
    }
}
