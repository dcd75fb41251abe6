/*
 * The function reads every piece of screen state from the fragment's view model as Compose state,
 * and the user's choices flow back either by writing the same flows directly or through view model
 * calls. The view model answers with a new products slot, whose LoadedResult carries a paging flow
 * that is turned into lazy paging items. A LaunchedEffect keyed on the view model keeps the side
 * flows collected and passes navigation events on to the fragment. The lower part of the screen
 * picks exactly one of four states, in this order: error, then loading, then empty, then the list.
 * BrowseProductRow wraps each product in a ProductDelegateItem and hands that item to the row and
 * button callbacks.
 */
package com.dorredor.android.ellezo_v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.product2.ProductMetadataWrapper
import app.listing.adapter.ProductDelegateItem
import app.listing.adapter.ProductDelegateItemContent
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import app.product2.ProductItemStatus
import app.ui.helpers.navigate
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The browse tab: the root categories, the selected category's sub-categories, the specials and
 * bought-before switches and the filter-and-sort button, then the selected category's products. A
 * failed load shows a retry.
 */
@Composable
fun BrowseContainer(fragment: BrowseContainerFragment, composeView: ComposeView) {
    val viewModel = fragment.viewModel
    // Each collectAsState reads the flow's current value at once and recomposes this function on
    // every change. The chips below compare against these snapshots rather than reading the flows
    // again.
    val uiState by viewModel.uiState.collectAsState()
    val productsState by viewModel.productsState.collectAsState()
    val selectedCategory by viewModel.selectedCategoryFlow.collectAsState()
    val selectedSubCategory by viewModel.selectedSubCategoryFlow.collectAsState()
    val isSpecialsSelected by viewModel.isSpecialsSelectedFlow.collectAsState()
    val isDalreVelSelected by viewModel.isDalreVelSelectedFlow.collectAsState()
    val context = LocalContext.current

    // The view model's side flows (reload after login, bought-before reset, its navigation events)
    // run while the screen is shown.
    LaunchedEffect(viewModel) {
        // The values of these two flows are dropped; they are collected only for the work done
        // upstream of them. Each runs in its own child coroutine so that the navigation collect
        // below, which never returns, is not held up. All three are cancelled when the view model
        // changes or the screen leaves composition.
        launch { viewModel.authorizationReloads.collect() }
        launch { viewModel.profileState.collect() }
        // Only these two event types carry a navItem; any other event reaches navItem as null and
        // is ignored.
        viewModel.navigationEvents.collect { event ->
            val navItem = when (event) {
                is ShowTobaccoQuitlineEvent -> event.navItem
                is NavigateToPelvelorEvent -> event.navItem
                else -> null
            }
            if (navItem != null) {
                fragment.navigate(navItem.requestCode, navItem.extras, null as NavOptions?)
            }
        }
    }

    // Any slot other than LoadedResult gives an empty flow, so the paging items have no entries.
    // The when below still shows the spinner in that case, because it tests the slot itself and
    // not the item count.
    val productsSlot = productsState.products
    @Suppress("UNCHECKED_CAST")
    val productsFlow =
        if (productsSlot is LoadedResult<*>) productsSlot.data as Flow<PagingData<ProductMetadataWrapper>> else emptyFlow()
    val products = productsFlow.collectAsLazyPagingItems()

    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = uiState.title.resolve(context),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(16.dp),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A chip is marked selected by comparing ids, so a different instance of the same
            // category still shows as selected.
            items(viewModel.rootCategories) { category ->
                FilterChip(
                    selected = category.id == selectedCategory.id,
                    onClick = { viewModel.selectCategory(category, true, false) },
                    label = { Text(category.name) },
                )
            }
        }
        val categoriesSlot = uiState.browsableCategories
        // The sub-category row is drawn only once the categories are loaded. A null list inside
        // the result draws an empty row.
        if (categoriesSlot is LoadedResult<*>) {
            @Suppress("UNCHECKED_CAST")
            val subCategories = (categoriesSlot.data as List<Category>?).orEmpty()
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(subCategories) { subCategory ->
                    // The first entry stands for all products of the category itself.
                    val isAll = subCategory.id == selectedCategory.id
                    // Worked example: with category 7 selected and sub-categories 7, 12 and 15,
                    // tapping 12 sets the selection to 12 and only that chip is checked. Tapping 7
                    // then sets it to null, which checks chip 7 again.
                    FilterChip(
                        selected = if (isAll) selectedSubCategory == null else subCategory.id == selectedSubCategory?.id,
                        onClick = { viewModel.selectedSubCategoryFlow.value = if (isAll) null else subCategory },
                        label = { Text(subCategory.name) },
                    )
                }
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The two switches appear only when the UI state enables them.
            if (uiState.isSpecialsEnabled) {
                FilterChip(
                    selected = isSpecialsSelected,
                    onClick = { viewModel.isSpecialsSelectedFlow.value = !isSpecialsSelected },
                    label = { Text(stringResource(R.string.product_filter_specials)) },
                )
            }
            if (uiState.isDalreVelEnabled) {
                FilterChip(
                    selected = isDalreVelSelected,
                    onClick = { BrowseCallbackReference(9, viewModel).invoke(!isDalreVelSelected) },
                    label = { Text(stringResource(R.string.product_filter_bought_before)) },
                )
            }
            // openSortOption suspends, so it runs in the view model's scope. It reads
            // uiState.value at tap time, not the snapshot from this composition.
            TextButton(onClick = { viewModel.viewModelScope.launch { openSortOption(viewModel, viewModel.uiState.value) } }) {
                Text(stringResource(R.string.product_filter_filter_and_sort))
            }
        }
        HorizontalDivider(modifier = Modifier.padding(top = 8.dp))
        when {
            productsSlot is UiFailure || categoriesSlot is UiFailure -> {
                // A products failure wins over a categories failure. The branch condition
                // guarantees that one of the two is a UiFailure, so the cast on the right cannot
                // fail here.
                val exception = (productsSlot as? UiFailure ?: categoriesSlot as UiFailure).exception
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.generic_error_title))
                    Button(onClick = { viewModel.handleError(exception, true) }) {
                        Text(stringResource(R.string.try_again))
                    }
                }
            }
            // The spinner shows while the slot is not loaded or while a paging refresh runs;
            // loading further pages does not bring it back.
            productsSlot !is LoadedResult<*> || products.loadState.refresh is LoadState.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            products.itemCount == 0 -> {
                // Nothing is drawn for an empty result. Because the effect is keyed on category
                // and sub-category, each selection that finds nothing is tracked once, not on
                // every recomposition.
                LaunchedEffect(selectedCategory, selectedSubCategory) { viewModel.trackNoResults() }
            }
            else -> {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(products.itemCount) { index ->
                        val product = products[index]?.product ?: return@items
                        // The position is 1-based out of the current item count, so the third
                        // product is built as 3 of itemCount.
                        val item = ProductDelegateItem(
                            ProductDelegateItemContent(
                                product,
                                index + 1,
                                products.itemCount,
                                ProductItemStatus(),
                                false,
                                app.loading.LoadState.ENABLED,
                            )
                        )
                        BrowseProductRow(product, item, fragment, viewModel)
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

/**
 * A tap on the row invokes callback 0 on the fragment. The two buttons invoke callbacks 4 and 5 on
 * the view model, and each is given the same ProductDelegateItem.
 */
@Composable
private fun BrowseProductRow(
    product: Product,
    item: ProductDelegateItem,
    fragment: BrowseContainerFragment,
    viewModel: ElleZoViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { BrowseCallbackReference(0, fragment).invoke(item) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // A product with no name shows an empty line instead of failing.
        Text(product.name ?: "", style = MaterialTheme.typography.bodyLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { BrowseCallbackReference(4, viewModel).invoke(item) }) {
                Text(stringResource(R.string.add_to_list_dialog_button))
            }
            TextButton(onClick = { BrowseCallbackReference(5, viewModel).invoke(item) }) {
                Text(stringResource(R.string.accessibility_add_to_favourites))
            }
        }
    }
}
