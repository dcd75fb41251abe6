/*
 * Renders one transaction's receipt from the view model's uiState and routes every tap back into
 * that view model. The top-level screen subscribes to uiState, starts the fragment's event
 * collector once per view model, and picks its body by the type of the result. The content
 * composable lays out a single lazy list: a header item, one row per purchased item, and a footer
 * item. It overlays a spinner while the loaded details report loading. A payment row becomes
 * tappable only when the payment carries metadata. The items-count and add-to-list taps launch
 * coroutines in the view model's scope, not the composition's.
 */
package com.dorredor.android.transactionHistory.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.transactionhistory.details.PaymentMethodClickFunction
import app.transactionhistory.details.PaymentMethodFactory
import app.transactions.UITransactionDetailsPaymentMethod
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.accessibility2.PriceFormatter
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import app.transactionhistory.details.AddProductsToListCoroutine
import app.transactionhistory.details.LoadStoreFinderCoroutine
import app.transactionhistory.details.TransactionDetailsViewModel
import app.transactionhistory.details.transactionHistoryEventsEffect
import app.transactions.UITransactionDetails
import com.dorredor.android.dortatia.R
import dialogs.showMessageDialog
import kotlinx.coroutines.launch

/**
 * The receipt of one transaction: a spinner while it loads, an error with retry when it fails, and
 * otherwise the store, date, items, total and payments with the send-to-trolley and add-to-list actions.
 * The view model's events (snackbars, navigations, age gate, shopping method, sign in, add-to-list
 * sheet, links) are handed to the fragment's event collector.
 */
@Composable
fun TransactionHistoryDetailsScreen(
    viewModel: TransactionDetailsViewModel,
    fragment: TransactionHistoryDetailsFragment,
) {
    // Delegating to collectAsState recomposes the screen with each new uiState value.
    val state by viewModel.uiState.collectAsState()
    // Kept across recompositions, so the snackbar host given to the event collector is the one
    // this Scaffold shows.
    val scaffoldState = rememberScaffoldState()
    // This scope is tied to the composition and cancelled when the screen leaves it; the event
    // collector receives it.
    val scope = rememberCoroutineScope()
    // The collector is the only consumer of the events: the channel hands each one out once.
    LaunchedEffect(
        viewModel,
        block = transactionHistoryEventsEffect(
            fragment, scope, fragment.findNavController(), scaffoldState.snackbarHostState, fragment.requireView() as ComposeView,
        ),
    )
    Scaffold(scaffoldState = scaffoldState) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The state is copied to a local because a delegated property cannot be smart-cast.
            // The loaded data is cast to UITransactionDetails, so any other payload type throws.
            // Every state that is neither loaded nor failed shows the spinner.
            when (val current = state) {
                is LoadedResult<*> -> TransactionDetailsContent(current.data as UITransactionDetails, viewModel, fragment)
                is UiFailure -> Column(
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = stringResource(R.string.transaction_details_data_error_title), style = MaterialTheme.typography.h6)
                    Text(text = stringResource(R.string.transaction_details_data_error_message))
                    // Retry only asks the view model to reload; the screen changes when uiState
                    // does.
                    Button(onClick = { viewModel.reload() }) { Text(text = stringResource(R.string.error_retry)) }
                }
                else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Lays out the loaded receipt. The outer Box lets the spinner draw over the list, so while
 * details.isLoading is true the receipt stays visible underneath it.
 */
@Composable
private fun TransactionDetailsContent(
    details: UITransactionDetails,
    viewModel: TransactionDetailsViewModel,
    fragment: TransactionHistoryDetailsFragment,
) {
    // Each dialog in state is shown once for each new config.
    LaunchedEffect(details.errorDialog) { details.errorDialog?.let { fragment.showMessageDialog(it) } }
    LaunchedEffect(details.brateNixDialog) { details.brateNixDialog?.let { fragment.showMessageDialog(it) } }
    LaunchedEffect(details.guestDialog) { details.guestDialog?.let { fragment.showMessageDialog(it) } }
    Box(modifier = Modifier.fillMaxSize()) {
        // A single lazy column holds the header, the items and the footer, so the whole receipt
        // scrolls as one.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // The header item shows store, address and date, then the items-count link. itemCount
            // both picks the plural form and is the number shown.
            item {
                Column(modifier = Modifier.padding(vertical = 16.dp)) {
                    Text(text = details.storeName, style = MaterialTheme.typography.h6)
                    Text(text = details.storeAddress)
                    // The date is the label resource, a space, then transactionDate exactly as
                    // given, with no formatting here.
                    Text(text = stringResource(R.string.transaction_details_date_label) + " " + details.transactionDate)
                }
                Divider()
                // The first commit's receipt opens the purchased items screen from here (its items click).
                Text(
                    text = pluralStringResource(R.plurals.transaction_details_view_items, details.itemCount, details.itemCount),
                    modifier = Modifier.fillMaxWidth()
                        .clickable { viewModel.viewModelScope.launch { LoadStoreFinderCoroutine(viewModel)() } }
                        .padding(vertical = 12.dp),
                )
                Divider()
            }
            // One row per entry of details.items: name and quantity on the left take the spare
            // width, and the price sits on the right.
            items(details.items) { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = item.name)
                        Text(text = stringResource(R.string.accessibility_quantity, item.qty.toString()), style = MaterialTheme.typography.caption)
                    }
                    // A ready cost label wins; the numeric cost is formatted only when the label
                    // is null.
                    Text(text = item.costLabel ?: PriceFormatter.format(item.cost))
                }
            }
            // The footer item holds the total, the optional payments block, then the two action
            // buttons.
            item {
                Divider()
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                    Text(text = stringResource(R.string.transaction_details_total_header), style = MaterialTheme.typography.h6, modifier = Modifier.weight(1f))
                    Text(text = details.total, style = MaterialTheme.typography.h6)
                }
                // A null or empty payments list drops the whole block, including its header and
                // closing divider.
                details.paymentMethods?.takeIf { it.isNotEmpty() }?.let { PaymentMethods(it, viewModel) }
                // Unlike the add-to-list button below, this calls the view model directly instead
                // of launching in its scope.
                Button(onClick = { viewModel.sendToTrolley() }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.add_to_trolley))
                }
                // Launched in viewModelScope, so the add-to-list work keeps running even if this
                // composable leaves composition mid-call.
                OutlinedButton(
                    onClick = { viewModel.viewModelScope.launch { AddProductsToListCoroutine(viewModel)() } },
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                ) {
                    Text(text = stringResource(R.string.transaction_details_purchased_list_save))
                }
            }
        }
        // Drawn after the list inside the Box, so it sits on top of it.
        if (details.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The receipt's payments: icon, label and amount. A payment with details (see paymentMethods) opens
 * its details page when tapped.
 */
@Composable
private fun PaymentMethods(methods: List<UITransactionDetailsPaymentMethod>, viewModel: TransactionDetailsViewModel) {
    // The context is needed both to build the click handlers and to resolve each subtitle.
    val context = LocalContext.current
    Text(text = stringResource(R.string.transaction_details_payment_method_header), style = MaterialTheme.typography.subtitle1)
    // Rows are composed eagerly inside the footer item, not lazily, so every payment is built at
    // once.
    methods.forEach { method ->
        val open = method.metaData?.let { PaymentMethodFactory(PaymentMethodClickFunction(viewModel)::invoke, method, context) }
        // With no handler the clickable modifier is left out entirely, so a payment without
        // metadata gets no tap target or ripple.
        Row(
            modifier = Modifier.fillMaxWidth().then(if (open != null) Modifier.clickable(onClick = open) else Modifier).padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spoken description joins the prefix resource and the title with a space.
            Icon(
                painter = painterResource(method.icon),
                contentDescription = stringResource(method.iconAccessibilityPrefix) + " " + method.title,
                modifier = Modifier.size(24.dp),
            )
            Text(text = method.title, modifier = Modifier.weight(1f))
            Text(text = method.subTitle.resolve(context))
        }
    }
    Divider()
}
