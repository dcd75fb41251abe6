/*
 * Renders the bought-before results screen in Compose, driven by the DalreVelResultsFragment found
 * from the host view and by its view model's viewState. The search field keeps its own saveable
 * text and pushes the trimmed term to searchTermStateFlow only when the keyboard search action
 * fires. The specials, filter-and-sort, reset and shop-similar actions launch suspend calls on the
 * view model in the composition's coroutine scope. The paged products' refresh load state chooses
 * between an error panel, a spinner, an empty panel and the product list.
 */
package app.dalrevel.results

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.listing.adapter.ProductDelegateItem
import app.listing.adapter.ProductDelegateItemContent
import app.locationtracking.StringResolver
import com.dorredor.android.core_navigation.navitems.bought_before_results.DalreVelResultsNavigationItem
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.dalreVel.dalreVelResults.ui.DalreVelResultsFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import common.searchContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import product.item.ProductSourceModel
import search2.ProductsRepository
import search2.SearchResultsMeta

/**
 * The bought-before results screen: search field, specials and filter-and-sort, and the paged
 * products with add to trolley, add to list and shop similar. The hosting fragment is found from
 * modalBottomSheetHost, its root view; its view model was created in onAttach.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultsScreenContent(
    bundleArgs: DalreVelResultsNavigationItem.DalreVelResultsBundle,
    modalBottomSheetHost: View,
) {
    // The lookup is remembered per host view, so recomposition does not walk the view tree again;
    // findFragment throws when no DalreVelResultsFragment owns the view.
    val fragment = remember(modalBottomSheetHost) { modalBottomSheetHost.findFragment<DalreVelResultsFragment>() }
    val viewModel = fragment.viewModel
    val scope = rememberCoroutineScope()
    // Each new viewState value recomposes the screen, and the callbacks below read the state
    // captured in that composition.
    val state by viewModel.viewState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val products = (state.productsFlow as Flow<PagingData<ProductDelegateItem>>).collectAsLazyPagingItems()
    // The cast throws if searchResultsMeta holds null or any type other than SearchResultsMeta.
    val meta = state.searchResultsMeta.value as SearchResultsMeta
    // One handler of kind 1 is kept per fragment, and each add-to-trolley tap below calls it with
    // a ProductSourceModel.
    val addToTrolley = remember(fragment) { DalreVelEventHandler(fragment, 1) }
    val resources = StringResolver(LocalContext.current)
    // rememberSaveable keeps the typed text across configuration changes. It takes
    // state.searchTerm only as its first value, so later changes to the view model's term do not
    // overwrite what the user typed.
    var term by rememberSaveable { mutableStateOf(state.searchTerm) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(bundleArgs.title) },
                navigationIcon = {
                    IconButton(onClick = { fragment.findNavController().navigateUp() }) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.accessibility_navigation_content_description),
                        )
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // Typing changes only term; the search runs when the search key sets
            // searchTermStateFlow to the trimmed text, so "  milk " becomes "milk".
            OutlinedTextField(
                value = term,
                onValueChange = { term = it },
                label = { Text(stringResource(R.string.accessibility_search_edit_text)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.searchTermStateFlow.value = term.trim() }),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The chip is disabled while isSpecialsEnabled is false; a tap sends emitFlag the
                // opposite of the isSpecialsOn value last shown.
                FilterChip(
                    selected = state.isSpecialsOn,
                    enabled = state.isSpecialsEnabled,
                    onClick = { scope.launch { viewModel.emitFlag(!state.isSpecialsOn) } },
                    label = { Text(stringResource(R.string.product_filter_specials)) },
                )
                // The call is launched in a coroutine because openFilterAndSort is a suspend
                // function.
                TextButton(onClick = { scope.launch { openFilterAndSort(viewModel, state, meta) } }) {
                    Text(stringResource(R.string.filter_and_sort_screen_title))
                }
                // The count uses the plural resource with totalNumberOfResults as both the
                // quantity and the format argument.
                Text(
                    pluralCount(meta.totalNumberOfResults, fragment),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Only the refresh state is checked, so append and prepend states never change which
            // branch is shown.
            val refresh = products.loadState.refresh
            when {
                // A failed refresh wins even over items already loaded and replaces the whole list
                // with the error panel; that panel's second button runs ResetFiltersAction.
                refresh is LoadState.Error -> ErrorContent(
                    onRetry = { products.retry() },
                    onContactUs = { scope.launch { ResetFiltersAction(viewModel).run() } },
                )
                // The spinner shows only while the refresh is loading and nothing has been loaded
                // yet; a reload with items keeps the list visible.
                refresh is LoadState.Loading && products.itemCount == 0 -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                    CircularProgressIndicator()
                }
                // This branch is reached when the refresh is neither failed nor a first load and
                // there are no items, which gives the empty panel.
                products.itemCount == 0 -> Column(
                    Modifier.fillMaxSize().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.error_products_search_results))
                    // The field text is cleared here, before emitSequence runs, so the field shows
                    // empty at once.
                    OutlinedButton(onClick = {
                        term = ""
                        scope.launch { viewModel.emitSequence() }
                    }) {
                        Text(stringResource(R.string.filter_and_sort_screen_clear_all))
                    }
                }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // The items call is given only the count. Reading products[index] also tells
                    // the pager which position is on screen, so more pages can load; a null
                    // placeholder draws nothing.
                    items(products.itemCount) { index ->
                        val item = products[index] ?: return@items
                        // Each lambda captures the item of its own index, so a tap acts on the
                        // product shown in that row.
                        ProductRow(
                            content = item.content,
                            onOpen = { scope.launch { ProductDetailNavigationAction(viewModel, item).run() } },
                            onAddToTrolley = {
                                addToTrolley(
                                    ProductSourceModel(item.content.product, resources, item.content.productItemStatus, item.content.index)
                                )
                            },
                            onAddToList = {
                                viewModel.listOperationsViewModel.addProductToListById(
                                    item.content.product,
                                    ListOperationContext(
                                        trolleyAnalyticsContext = TrolleyAnalyticsContext.DalreVel,
                                        highlightedTab = viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle(),
                                    ),
                                    null,
                                )
                            },
                            onShopSimilar = {
                                scope.launch {
                                    // Shop similar passes addProduct the product, its position and
                                    // the DalreVel search context.
                                    viewModel.addProduct(item.content.product, item.content.index, ProductSearchBundle.DalreVel.searchContext())
                                }
                            },
                            onShowTobacco = { scope.launch { viewModel.quitline() } },
                        )
                        // A divider follows each drawn row; the early return above skips it for
                        // null placeholders.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

/** One product: name, size and price; tobacco products stay hidden until the quitline pop-up. */
@Composable
private fun ProductRow(
    content: ProductDelegateItemContent,
    onOpen: () -> Unit,
    onAddToTrolley: () -> Unit,
    onAddToList: () -> Unit,
    onShopSimilar: () -> Unit,
    onShowTobacco: () -> Unit,
) {
    val product = content.product
    // A tobacco-restricted product with tobaccoHidden set shows a message and a button that runs
    // onShowTobacco.
    if (content.tobaccoHidden && product.isTobaccoRestricted) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.tobacco_hidden_message), Modifier.weight(1f))
            TextButton(onClick = onShowTobacco) { Text(stringResource(R.string.tobacco_hidden_button)) }
        }
        // The early return means no name, price or action buttons are drawn for a hidden tobacco
        // product.
        return
    }
    // clickable comes before padding, so a tap anywhere in the padded area opens the product.
    Column(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(16.dp)) {
        Text(product.brand + " " + product.name, style = MaterialTheme.typography.titleSmall)
        Text(product.size, style = MaterialTheme.typography.bodySmall)
        // The price shows only when pricing is non-null; String.format uses the default locale, so
        // 3.5 prints as 3.50 or 3,50 depending on it.
        product.pricing?.let { Text("$" + String.format("%.2f", it.now), style = MaterialTheme.typography.titleMedium) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Available products get the trolley button, enabled by trolleyEnabled; unavailable
            // ones get shop similar in its place.
            if (product.isAvailable) {
                Button(onClick = onAddToTrolley, enabled = content.productItemStatus.trolleyEnabled) {
                    Text(stringResource(R.string.add_to_trolley))
                }
            } else {
                OutlinedButton(onClick = onShopSimilar) { Text(stringResource(R.string.shop_similar)) }
            }
            // Add to list shows on every fully drawn row, available or not.
            TextButton(onClick = onAddToList) { Text(stringResource(R.string.add_to_list_dialog_button)) }
        }
    }
}

/**
 * Shown when the first load fails: onRetry reloads the pager, and the second button runs whatever
 * callback the caller passes as onContactUs.
 */
@Composable
private fun ErrorContent(onRetry: () -> Unit, onContactUs: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.generic_dialog_error_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.error_products_search_results))
        Button(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
        TextButton(onClick = onContactUs) { Text(stringResource(R.string.error_contact_us)) }
    }
}

/**
 * getQuantityString picks the plural form for count and also formats count into it, so a count of
 * 1 gives the one form with 1.
 */
private fun pluralCount(count: Int, fragment: DalreVelResultsFragment): String =
    fragment.resources.getQuantityString(R.plurals.accessibility_search_results_count, count, count)

/**
 * Opens filter and sort for the current state: the available sort modes of the shopping method,
 * the response's filters and the bought-before category.
 */
private suspend fun openFilterAndSort(viewModel: DalreVelViewModel, state: DalreVelResultsState, meta: SearchResultsMeta) {
    // The Boolean flags are positional arguments of SortOptionBundle. The cast of
    // productsStateFlow's value is unchecked, so a wrong element type fails only when an element
    // is read. Null productSearchFilters becomes an empty list, and only Parcelable filters are
    // kept.
    @Suppress("UNCHECKED_CAST")
    val bundle = SortOptionNavigationItemForResult.SortOptionBundle(
        ProductsRepository.FREQUENTLY_PURCHASED_SORT,
        state.sortOption,
        viewModel.productsStateFlow.value as List<app.search3.ProductSortOrder>,
        ProductSearchBundle.DalreVel.searchContext(),
        state.isSpecialsOn,
        state.isSpecialsEnabled,
        false,
        true,
        true,
        false,
        (meta.productSearchFilters ?: emptyList<Any>()).filterIsInstance<android.os.Parcelable>(),
        state.selectedFilters.filterIsInstance<android.os.Parcelable>(),
        false,
        state.selectedCategory,
        state.filteredCategory,
        state.searchTerm,
    )
    // The bundle is passed under the key sortOptionNavBundleKey, and SortOptionResultAction then
    // runs with it and the view model.
    SortOptionResultAction(
        viewModel,
        SortOptionNavigationItemForResult(bundleOf("sortOptionNavBundleKey" to bundle)),
    ).run()
}
