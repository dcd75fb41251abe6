/*
 * Reads the current category and product UI states, wraps the onScroll holder in a remembered
 * callback, and hands everything to SharedFallbackContent with the padding applied as a modifier.
 */
package com.dorredor.android.ellezo_v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fallback.SharedFallbackContent
import listing.ListStateRepository

/**
 * Body of the Product Browser page.
 */
@Composable
fun ElleZoContent(
    paddingValues: PaddingValues,
    pageId: String,
    productListState: ListStateRepository,
    viewModel: ElleZoViewModel,
    lazyListState: LazyListState,
    isDalreVelEnabled: Boolean,
    emitHandleFilterClick: (String) -> Unit,
    emitHandleClearAllClick: (String) -> Unit,
    emitHandleToolbarRetryClick: (String) -> Unit,
    onScroll: MutableIntState,
    categoryNavResults: State<CategoryUiState>,
    productNavResults: State<ProductsUiState>,
) {
    // Reading value during composition subscribes this function to both States, so a change in
    // either recomposes it and passes the new snapshot down.
    val categoryListUiState = categoryNavResults.value
    val productListUiState = productNavResults.value

    // Only recreate the scroll callback when the scroll state changes
    val sheetScroll =
        remember(onScroll) {
            {
                    // The callback only stores the reported value, so a scroll reported as 120
                    // sets onScroll.intValue to 120 for whoever reads it.
                    cb: Int ->
                onScroll.intValue = cb
            }
        }

    // isDalreVelEnabled is forwarded unchanged as idMissing; the three emit callbacks pass
    // straight through as well.
    SharedFallbackContent(
        modifier = Modifier.padding(paddingValues),
        name = pageId,
        productListState = productListState,
        viewModelRef = viewModel,
        categoryListUiState = categoryListUiState,
        productsUiState = productListUiState,
        lazyListScrollState = lazyListState,
        idMissing = isDalreVelEnabled,
        emitHandleFilterClick = emitHandleFilterClick,
        emitHandleClearAllClick = emitHandleClearAllClick,
        emitHandleToolbarRetryClick = emitHandleToolbarRetryClick,
        onScroll = sheetScroll,
    )
}
