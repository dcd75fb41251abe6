/*
 * Reads the results meta, the filter-row flag and the paged product flow from the fragment's view
 * model state, plus the two toggle flows that the chips both read and write. The paging refresh
 * state chooses what fills the space under the header: a centred spinner, a retry button, or the
 * product grid. The grid adds a full-width footer that follows the append state. Tapping a card or
 * the filter-and-sort chip launches a coroutine on a view model's scope rather than navigating
 * during composition.
 */
package com.dorredor.android.productsearch.result.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.checkout.sync.OpenProductDetailCoroutine
import app.listing.adapter.ProductDelegateItem
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import productsearch.OpenSortOptionsCoroutine
import productsearch.UIState
import search2.SearchResultsMeta

/**
 * The search results: the result count, the specials and bought-before toggles and the filter-and-sort
 * button once results have loaded, then the products in a grid (more columns on a tablet). A card opens
 * the product's details; filter and sort opens as a dialog on a tablet.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductSearchResultScreen(fragment: ProductSearchResultFragment, composeView: ComposeView, isTablet: Boolean) {
    val viewModel = fragment.viewModel
    // collectAsState subscribes to the flow and recomposes on each new UIState; the cast assumes
    // the view model exposes a StateFlow of UIState.
    val uiState by (viewModel.uiStateFlow as kotlinx.coroutines.flow.StateFlow<UIState>).collectAsState()
    // searchResultsMeta and isSortProductFilterEnabled are Compose State holders inside UIState,
    // so reading their value here also recomposes this screen when either one changes.
    val meta = (uiState.searchResultsMeta as State<*>).value as SearchResultsMeta
    val filtersVisible = (uiState.isSortProductFilterEnabled as State<*>).value as Boolean
    // The lazy paging items supply itemCount, per-index access and loadState, which drive every
    // branch below.
    val items = (uiState.productsFlow as Flow<PagingData<ProductDelegateItem>>).collectAsLazyPagingItems()
    // Both toggles are collected here and assigned by the chips below, so a tap updates the view
    // model's flow and this collection redraws the chip.
    val specialsOn by (viewModel.specialsOnState as MutableStateFlow<Boolean>).collectAsState()
    val dalreVelOn by (viewModel.dalreVelOnState as MutableStateFlow<Boolean>).collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // The total is turned into a string before substitution, so for example 42 results gives
        // "42" in the header text; the header shows whether or not the chips do.
        Text(
            text = stringResource(R.string.search_results_count_header_text, meta.totalNumberOfResults.toString()),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(16.dp),
        )
        // The chip row appears only while the filter flag is true.
        if (filtersVisible) {
            Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each toggle writes the negation of the value read during composition: with
                // specialsOn false, a tap sets the flow to true, the collected state emits true
                // and the chip recomposes as selected.
                FilterChip(
                    selected = specialsOn,
                    onClick = { (viewModel.specialsOnState as MutableStateFlow<Boolean>).value = !specialsOn },
                    label = { Text(stringResource(R.string.product_filter_specials)) },
                )
                FilterChip(
                    selected = dalreVelOn,
                    onClick = { (viewModel.dalreVelOnState as MutableStateFlow<Boolean>).value = !dalreVelOn },
                    label = { Text(stringResource(R.string.product_filter_bought_before)) },
                )
                // This chip never shows as selected; it only launches OpenSortOptionsCoroutine
                // with the view model and the isTablet flag.
                FilterChip(
                    selected = false,
                    onClick = { viewModel.viewModelScope.launch { OpenSortOptionsCoroutine(viewModel, isTablet) } },
                    label = { Text(stringResource(R.string.product_filter_filter_and_sort)) },
                )
            }
        }
        // refresh covers the first load and any reload. Loading and Error replace the grid
        // entirely, while any other state shows the grid. A grid with zero items then holds at
        // most the append footer.
        when (val refresh = items.loadState.refresh) {
            is LoadState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The spinner fills the remaining space and is centred in it.
                CircularProgressIndicator()
            }
            is LoadState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // retry asks the paging items to repeat the failed load.
                TextButton(onClick = { items.retry() }) { Text(stringResource(R.string.try_again)) }
            }
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(if (isTablet) 4 else 2),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(items.itemCount) { index ->
                    val item = items[index] ?: return@items
                    val product = item.content.product
                    Card(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The bundle pairs the tapped product with the list id of the
                            // fragment's search result bundle.
                            val bundle = ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(
                                product,
                                fragment.searchResultBundle.listId,
                            )
                            // Detail navigation runs on the shared container view model's scope,
                            // not the results view model's. The coroutine object is built with
                            // that view model and the bundle, then invoked.
                            val containerViewModel = viewModel.productSearchSharedViewModel
                            containerViewModel.viewModelScope.launch { OpenProductDetailCoroutine(containerViewModel, bundle)() }
                        },
                    ) {
                        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(text = product.name, style = MaterialTheme.typography.bodyMedium)
                            // The price line appears only when pricing is non-null. It uses a
                            // literal dollar sign and two decimals, so now = 3.5 shows "$3.50".
                            product.pricing?.let { Text(text = "$%.2f".format(it.now), style = MaterialTheme.typography.titleSmall) }
                        }
                    }
                }
                // The footer spans maxLineSpan, the full row, and shows a spinner while appending,
                // a retry button after a failed append, and nothing otherwise.
                if (items.loadState.append is LoadState.Loading) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                } else if (items.loadState.append is LoadState.Error) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        TextButton(onClick = { items.retry() }) { Text(stringResource(R.string.try_again)) }
                    }
                }
            }
        }
    }
}
