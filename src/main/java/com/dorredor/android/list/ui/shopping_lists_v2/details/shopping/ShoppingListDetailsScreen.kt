package com.dorredor.android.list.ui.shopping_lists_v2.details.shopping

import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.list.model.ListType
import app.screenstate.ScreenStateViewModelFactory
import app.shoppinglist5.AvailablePrice
import app.shoppinglist5.IdleScreenState
import app.shoppinglist5.ItemGroup
import app.shoppinglist5.ListDetailsEvent
import app.shoppinglist5.NonProduct
import app.shoppinglist5.Product2
import app.shoppinglist5.ProductItem
import app.shoppinglist5.ShoppingListDetailsViewModel
import app.shoppinglist5.UnavailablePrice
import com.dorredor.android.dortatia.R
import java.math.RoundingMode
import menu.MenuItem
import menu.MenuItemType
import shoppinglist2.LoadState
import shoppinglist2.ShareHeader
import shoppinglist2.ShareListEntry
import shoppinglist2.ShoppingListItem2

/**
 * The list details screen, plain Material3: the list's title and overflow menu, its items grouped
 * by aisle (quantity steppers on products, tap to select a generic item), prices when the
 * shopping method has them, and "add to trolley". Sharing builds the text with [screenStateFactory];
 * leaving for the lists overview (sign-out) goes back.
 */
@Composable
fun ShoppingListDetailsScreen(
    viewModel: ShoppingListDetailsViewModel,
    screenStateFactory: ScreenStateViewModelFactory,
) {
    val state by viewModel.screenState.collectAsState()
    val context = LocalContext.current
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    var confirmClear by remember { mutableStateOf<MenuItem?>(null) }

    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event != ListDetailsEvent.Share) return@collect
            val idle = viewModel.screenState.value.contentState as? IdleScreenState ?: return@collect
            // The unchecked rows of each group, under the group's header.
            val entries = buildList<ShareListEntry> {
                @Suppress("UNCHECKED_CAST")
                for (group in idle.itemGroups.unchecked as List<ItemGroup>) {
                    val rows = group.items.filterNot { it.isChecked() }
                    if (rows.isEmpty()) continue
                    add(ShareHeader(group.header.resolve(context)))
                    rows.forEach { row ->
                        add(ShoppingListItem2(row.qty, row.productName, null, (row as? Product2)?.unitSize))
                    }
                }
            }
            val share = screenStateFactory.buildScreenState(ListType.SHOPPING_LIST, LoadState.IDLE, entries)
            if (!share.isValid) return@collect
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, share.content.subject?.resolve(context.resources))
                .putExtra(Intent.EXTRA_TEXT, share.content.messageBody?.resolve(context.resources))
            context.startActivity(Intent.createChooser(intent, null))
        }
    }
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { event ->
            if (event == ListDetailsEvent.ListsOverview) backDispatcher?.onBackPressed()
        }
    }

    val idle = state.contentState as? IdleScreenState
    Scaffold(
        topBar = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(state.title.orEmpty(), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                @Suppress("UNCHECKED_CAST")
                OverflowMenu((idle?.menuItems as List<MenuItem>?).orEmpty()) { item ->
                    if (item.type == MenuItemType.CLEAR) confirmClear = item else item.action()
                }
            }
        },
        bottomBar = {
            if (idle?.enableSendListToTrolley == true) {
                Button(
                    onClick = { viewModel.onSendToTrolley(false) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) { Text(stringResource(R.string.list_to_trolley_send)) }
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (idle == null) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                @Suppress("UNCHECKED_CAST")
                val groups = (idle.itemGroups.unchecked as List<ItemGroup>) + listOfNotNull(idle.itemGroups.checked)
                LazyColumn(Modifier.fillMaxSize()) {
                    groups.forEach { group ->
                        item {
                            Text(
                                group.header.resolve(context),
                                style = MaterialTheme.typography.titleSmall,
                                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                            )
                        }
                        items(group.items, key = { it.id }) { row ->
                            ItemRow(row, group.showItemCount, viewModel)
                            HorizontalDivider()
                        }
                    }
                }
                if (idle.showLoadingDialog) CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    confirmClear?.let { item ->
        AlertDialog(
            onDismissRequest = { confirmClear = null },
            title = { Text(stringResource(R.string.confirm_clear_list_dialog_title, state.title.orEmpty())) },
            text = { Text(stringResource(R.string.confirm_clear_list_dialog_message)) },
            confirmButton = {
                TextButton(onClick = { confirmClear = null; item.action() }) {
                    Text(stringResource(R.string.confirm_clear_list_dialog_positive))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmClear = null }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

private fun ProductItem.isChecked(): Boolean = when (this) {
    is Product2 -> isChecked
    is NonProduct -> isChecked
    else -> false
}

@Composable
private fun OverflowMenu(menuItems: List<MenuItem>, onSelect: (MenuItem) -> Unit) {
    // Deleting the list from here has no action behind it (the view model only announces it).
    val shown = menuItems.filter { it.type != MenuItemType.DELETE }
    if (shown.isEmpty()) return
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) { Text("⋮") }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            shown.forEach { item ->
                val label = when (item.type) {
                    MenuItemType.SEND_TO_TROLLEY -> R.string.list_to_trolley_send
                    MenuItemType.SHARE -> R.string.list_share_as_text
                    MenuItemType.CLEAR -> R.string.confirm_clear_list_dialog_positive
                    MenuItemType.DELETE -> R.string.list_action_delete
                }
                DropdownMenuItem(
                    text = { Text(stringResource(label)) },
                    onClick = { expanded = false; onSelect(item) },
                )
            }
        }
    }
}

@Composable
private fun ItemRow(row: ProductItem, showPrices: Boolean, viewModel: ShoppingListDetailsViewModel) {
    val checked = row.isChecked()
    val decoration = if (checked) TextDecoration.LineThrough else null
    Row(
        Modifier.fillMaxWidth()
            .clickable(enabled = row is NonProduct) { viewModel.setSelectedItem(row.id, true) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(row.productName, textDecoration = decoration)
            if (row is Product2) {
                row.unitSize?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                if (showPrices) {
                    when (val price = row.priceState) {
                        is AvailablePrice -> {
                            Text("$" + price.price.setScale(2, RoundingMode.HALF_UP).toPlainString(), style = MaterialTheme.typography.bodyMedium)
                            price.pill?.let { pill -> Text(pill.label, style = MaterialTheme.typography.labelSmall) }
                        }
                        is UnavailablePrice -> Text(stringResource(R.string.price_unavailable), style = MaterialTheme.typography.bodySmall)
                        else -> Unit
                    }
                }
            }
        }
        // Quantity stepper: down to 1 (the view model sets the quantity as given).
        TextButton(onClick = { viewModel.updateItemQuantity(row.id, false, row.qty - 1) }, enabled = row.qty > 1) { Text("−") }
        Text(row.qty.toString())
        TextButton(onClick = { viewModel.updateItemQuantity(row.id, true, 1) }) { Text("+") }
    }
}
