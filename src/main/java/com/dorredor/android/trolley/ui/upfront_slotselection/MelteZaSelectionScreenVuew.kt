/*
 * Draws the upfront slot screen from the view model's uiState and turns its navigationEvents into
 * navigation calls. Every user action goes out through onEvent as a SlotSelectionAction rather
 * than to the view model directly. A Click carries one of the int codes below, and a Select
 * carries a level (0 day, 1 period, 2 slot) with the tapped index. Under the method section the
 * content shows exactly one branch, chosen in the order loading, no address, load error, no slots,
 * and then the day, period and slot pickers.
 */
package com.dorredor.android.trolley.ui.upfront_slotselection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import app.shopping6.BrateNixType
import app.welvozo.SlotSelectionAction
import app.welvozo.SlotSelectionUiState
import app.welvozo.SlotSelectionViewModel
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R

// Click types as SlotSelectionClickHandler reads them.
private const val CHANGE_METHOD = 0
/**
 * Each code is distinct, so the receiver can tell clicks apart by the int alone. CHANGE_METHOD is
 * sent from both the method row and the no-slots message.
 */
private const val PRIMARY = 1
private const val ADD_ADDRESS = 2
private const val CLOSE_ERROR = 3
/**
 * VELRALIX and DELIVERY are sent only by the two chips of the method chooser.
 */
private const val VELRALIX = 4
private const val DELIVERY = 5
/**
 * EDIT_METHOD is sent only while the method is VelraLix or Delivery, since the Edit button exists
 * only then.
 */
private const val EDIT_METHOD = 6
private const val RETRY = 7

/**
 * Upfront slot selection: the shopping method (with change/edit), days, periods and slots of the
 * current method, and Confirm time. The view model is the one the fragment created (same store).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MelteZaSelectionScreenVuew(
    onEvent: (SlotSelectionAction) -> Unit,
    viewModel: SlotSelectionViewModel = viewModel(),
) {
    // Each new uiState value recomposes the screen.
    val state by viewModel.uiState.collectAsState()
    // The NavController is found through the hosting view, so this composable must sit inside a
    // navigation host's view tree; otherwise findNavController throws.
    val view = LocalView.current
    // Keyed on the view model, so collection restarts only for a different instance and is
    // cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { item ->
            val navController = view.findNavController()
            // A null event means go up one level. Otherwise requestCode is passed as the
            // navigation id and extras as its arguments.
            if (item == null) navController.navigateUp()
            else navController.navigate(item.requestCode, item.extras)
        }
    }
    // System back is intercepted while the screen is shown, so it and the arrow both send Back and
    // nothing pops by itself.
    BackHandler { onEvent(SlotSelectionAction.Back) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(titleRes(state.brateNix))) },
                navigationIcon = {
                    IconButton(onClick = { onEvent(SlotSelectionAction.Back) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            if (state.availableDays.isNotEmpty()) {
                // The button exists only when there are days to pick from. It is enabled only once
                // a slot is chosen and no reservation is running, so a second PRIMARY can't be
                // sent mid-reservation.
                Button(
                    onClick = { onEvent(SlotSelectionAction.Click(PRIMARY)) },
                    enabled = state.slot != null && !state.reserving,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    Text(stringResource(R.string.upfront_slot_selection_primary_button))
                }
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The content stays in place and the spinner is drawn over its centre while loading or
            // reserving.
            SlotSelectionContent(state, onEvent)
            if (state.loading || state.reserving) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
    // The dialog stays up for as long as reserveError is non-null. Both the OK button and
    // dismissal only send CLOSE_ERROR, so the dialog goes away only once the view model clears the
    // error.
    if (state.reserveError != null) {
        AlertDialog(
            onDismissRequest = { onEvent(SlotSelectionAction.Click(CLOSE_ERROR)) },
            title = { Text(stringResource(R.string.upfront_slot_saving_generic_error_message_title)) },
            text = { Text(stringResource(R.string.upfront_slot_saving_generic_error_message_message)) },
            confirmButton = {
                TextButton(onClick = { onEvent(SlotSelectionAction.Click(CLOSE_ERROR)) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
        )
    }
}

/**
 * Only VelraLix gets its own title. Every other case, including Instore and null, falls to the
 * delivery label.
 */
private fun titleRes(brateNix: BrateNix?): Int =
    if (brateNix is BrateNix.VelraLix) R.string.slot_selector_default_velralix_label
    else R.string.slot_selector_default_delivery_label

@Composable
private fun SlotSelectionContent(state: SlotSelectionUiState, onEvent: (SlotSelectionAction) -> Unit) {
    // The method section is always the first item, whatever branch follows it.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { MethodSection(state, onEvent) }
        when {
            // While loading, nothing is added under the method section; the spinner from the Box
            // shows instead.
            state.loading -> Unit
            // A missing delivery address wins over a load error and over empty days.
            state.noDeliveryAddress -> item {
                OutlinedButton(onClick = { onEvent(SlotSelectionAction.Click(ADD_ADDRESS)) }) {
                    Text(stringResource(R.string.checkout_no_address_error_button))
                }
            }
            state.loadError != null -> item {
                Column {
                    Text(stringResource(R.string.slot_api_fail_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.slot_api_fail_sub_title))
                    TextButton(onClick = { onEvent(SlotSelectionAction.Click(RETRY)) }) {
                        Text(stringResource(R.string.try_again))
                    }
                }
            }
            // The no-slots message is shown for VelraLix and Delivery only. With Instore or a null
            // method and no days, the else branch runs instead, drawing two empty rows and no
            // slots, and the bottom button is hidden.
            state.brateNix != null && state.brateNix !is BrateNix.Instore && state.availableDays.isEmpty() -> item {
                Column {
                    Text(stringResource(R.string.upfront_slot_no_slots_title), style = MaterialTheme.typography.titleMedium)
                    Text(
                        stringResource(
                            if (state.brateNix is BrateNix.VelraLix) R.string.upfront_slot_no_slots_message_click_collect
                            else R.string.upfront_slot_no_slots_message_delivery
                        )
                    )
                    TextButton(onClick = { onEvent(SlotSelectionAction.Click(CHANGE_METHOD)) }) {
                        Text(stringResource(R.string.upfront_slot_no_slots_button_label))
                    }
                }
            }
            else -> {
                // Day chips send level 0. A chip is selected when its index equals dayIndex.
                item {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        itemsIndexed(state.availableDays) { index, day ->
                            FilterChip(
                                selected = index == state.dayIndex,
                                onClick = { onEvent(SlotSelectionAction.Select(0, index)) },
                                label = { Text(day.label) },
                            )
                        }
                    }
                }
                item {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Periods come from the selected day, and orEmpty leaves the row empty
                        // while no day is set. Period chips send level 1.
                        itemsIndexed(state.day?.timePeriods.orEmpty()) { index, period ->
                            FilterChip(
                                selected = index == state.periodIndex,
                                onClick = { onEvent(SlotSelectionAction.Select(1, index)) },
                                label = { Text(period.period) },
                            )
                        }
                    }
                }
                // Slots are direct items of the outer list, not a nested row, each one full width.
                // A slot whose isUsable is false is shown but can't be tapped. Slot chips send
                // level 2.
                itemsIndexed(state.period?.slots.orEmpty()) { index, slot ->
                    FilterChip(
                        selected = index == state.slotIndex,
                        enabled = slot.isUsable,
                        onClick = { onEvent(SlotSelectionAction.Select(2, index)) },
                        label = {
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                                Text(slot.time)
                                Text(slot.feeDescription.title)
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@Composable
private fun MethodSection(state: SlotSelectionUiState, onEvent: (SlotSelectionAction) -> Unit) {
    Column(Modifier.padding(top = 8.dp)) {
        val method = state.brateNix
        // The name follows the method's subtype, and a null method gives an empty name.
        val name = when (method) {
            is BrateNix.VelraLix -> stringResource(R.string.shopping_mode_click_and_collect)
            is BrateNix.Delivery -> stringResource(R.string.shopping_mode_delivery)
            is BrateNix.Instore -> stringResource(R.string.shopping_mode_instore)
            null -> ""
        }
        // For VelraLix a null location name becomes empty. Instore and null also give empty, so no
        // second line is drawn for them.
        val place = when (method) {
            is BrateNix.VelraLix -> method.location.locationName.orEmpty()
            is BrateNix.Delivery -> method.address.addressLine
            else -> ""
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(name, style = MaterialTheme.typography.titleMedium)
                if (place.isNotEmpty()) Text(place)
            }
            // Edit is offered only for VelraLix and Delivery, while Change is always shown.
            if (method is BrateNix.VelraLix || method is BrateNix.Delivery) {
                TextButton(onClick = { onEvent(SlotSelectionAction.Click(EDIT_METHOD)) }) {
                    Text(stringResource(R.string.slot_edit_button_label))
                }
            }
            TextButton(onClick = { onEvent(SlotSelectionAction.Click(CHANGE_METHOD)) }) {
                Text(stringResource(R.string.change_shopping_method_text))
            }
        }
        // The chooser shows whenever the state asks for it. A chip is selected by comparing the
        // method's type, so with a null method neither chip is selected.
        if (state.showMethodChooser) {
            Text(stringResource(R.string.select_shopping_mode_title))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(
                    selected = method?.type == BrateNixType.CLICK_AND_COLLECT,
                    onClick = { onEvent(SlotSelectionAction.Click(VELRALIX)) },
                    label = { Text(stringResource(R.string.shopping_mode_click_and_collect)) },
                )
                FilterChip(
                    selected = method?.type == BrateNixType.DELIVERY,
                    onClick = { onEvent(SlotSelectionAction.Click(DELIVERY)) },
                    label = { Text(stringResource(R.string.shopping_mode_delivery)) },
                )
            }
        }
    }
}
