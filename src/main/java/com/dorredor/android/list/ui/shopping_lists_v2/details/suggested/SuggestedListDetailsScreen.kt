/*
 * Shows one suggested shopping list from the view model's uiState flow, and on each recomposition
 * picks one of three bodies: the loaded list, a failure screen or a spinner. Every user action
 * goes back to the view model in one of three ways: as an event on its events channel, as an
 * extension call, or as a helper launched in viewModelScope. The header title comes from the
 * navigation bundle until the loaded state supplies one.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.details.suggested

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.listing.adapter.ProductDelegateItem
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import app.suggestedlist.NavigateBack
import app.suggestedlist.ProductItemsContent
import app.suggestedlist.addItemToFavourites
import app.suggestedlist.addItemToList
import app.suggestedlist.addItemToTrolley
import app.suggestedlist.openItemOffer
import app.locationtracking.StringResolver
import androidx.compose.ui.platform.LocalContext
import app.suggestedlist.ProductDetailNavigator
import app.suggestedlist.SuggestedListLauncher
import app.suggestedlist.SuggestedListUiState
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch

/**
 * The suggested list, plain Material3: back and the list's title on top, then its description,
 * one card per product (the first commit's ProductItemsContent: tapping opens the product; favourite, add to list and
 * add to trolley buttons; a multi-buy offer's link opens its page) and the disclaimer. A spinner shows while it
 * loads; a failure offers Try again, which loads the list again.
 */
@Composable
fun SuggestedListDetailsScreen(fragment: SuggestedListDetailsFragment) {
    val viewModel = fragment.viewModel
    // Collecting here ties recomposition to the flow, so each new value it emits redraws the whole
    // screen.
    val state by viewModel.uiState.collectAsState()
    // Anything other than a LoadedResult whose data is a SuggestedListUiState leaves loaded null.
    // For example, a LoadedResult carrying other data gives null here, and because it is not a
    // UiFailure the spinner shows.
    val loaded = (state as? LoadedResult<*>)?.data as? SuggestedListUiState
    // Built from the composition's context on every recomposition and handed only to
    // addItemToTrolley.
    val resources = StringResolver(LocalContext.current)
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // trySend does not suspend, so it can run inside a plain click callback; its result is
            // not checked.
            TextButton(onClick = { viewModel.events.trySend(NavigateBack.INSTANCE) }) {
                Text("←")
            }
            // Until the list loads, the bundle's title is shown, and a null bundle title shows as
            // empty text.
            Text(loaded?.title ?: viewModel.bundle.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
        }
        HorizontalDivider()
        // Order matters: usable loaded data wins first, then a UiFailure, and every other state,
        // loading included, falls to the spinner.
        when {
            loaded != null -> {
                // The cast is unchecked, so items must hold only ProductDelegateItem values; a
                // wrong element would fail only when ProductItemsContent reads it.
                @Suppress("UNCHECKED_CAST")
                val items = loaded.items as List<ProductDelegateItem>
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The description is the first row of the LazyColumn, so it scrolls away with
                    // the products.
                    item {
                        Text(loaded.description, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
                    }
                    // ProductItemsContent gets the item, its index and the whole list, then its
                    // callbacks by position. Opening the product runs in viewModelScope, so the
                    // navigation is not cancelled if this screen leaves composition. The offer
                    // callback ignores its second argument.
                    itemsIndexed(items) { index, item ->
                        ProductItemsContent(
                            item, index, items,
                            { viewModel.viewModelScope.launch { ProductDetailNavigator(viewModel, item).navigate() } },
                            { viewModel.addItemToFavourites(it) },
                            { viewModel.addItemToList(it) },
                            { viewModel.addItemToTrolley(it, resources) },
                            { it, _ -> viewModel.openItemOffer(it) },
                        )
                    }
                    // The disclaimer row is added only when the list has one; a null disclaimer
                    // ends the list at the last product.
                    loaded.disclaimer?.let { disclaimer ->
                        item {
                            Text(disclaimer, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            state is UiFailure -> Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.generic_error_message), style = MaterialTheme.typography.bodyLarge)
                // Try again runs SuggestedListLauncher.start in viewModelScope; whatever state it
                // produces arrives through uiState and picks the branch again.
                Button(
                    onClick = { viewModel.viewModelScope.launch { SuggestedListLauncher(viewModel).start() } },
                    modifier = Modifier.padding(top = 16.dp),
                ) {
                    Text(stringResource(R.string.try_again))
                }
            }
            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
