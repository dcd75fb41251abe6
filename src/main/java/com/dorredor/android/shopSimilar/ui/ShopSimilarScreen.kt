/*
 * Collects the shop-similar view model's UI state, shows the missing product's name as a header
 * above a divider, and lists the similar products' names in a lazy column. Only entries that are
 * ProductDelegateItem are shown; any other delegate kind is dropped.
 */
package com.dorredor.android.shopSimilar.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.listing.adapter.ProductDelegateItem
import app.productdetail.ShopSimilarUiState
import app.productdetail.ShopSimilarViewModel

/**
 * The shop-similar screen: the missing product, then its similar products, from the view model's
 * state.
 */
@Composable
fun ShopSimilarScreen(viewModel: ShopSimilarViewModel) {
    // Each emission of the view model's flow recomposes the screen; the cast below assumes the
    // value is a ShopSimilarUiState.
    val state by viewModel.uiStateFlow.collectAsState()
    val uiState = state as ShopSimilarUiState
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = uiState.missingProduct.name,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(16.dp),
        )
        HorizontalDivider()
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // filterIsInstance keeps only product delegates, so a list of two products plus one
            // other delegate shows two rows.
            items(uiState.similarProductDelegates.filterIsInstance<ProductDelegateItem>()) { item ->
                Text(
                    text = item.content.product.name,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                )
                // Every row, the last included, is followed by a divider.
                HorizontalDivider()
            }
        }
    }
}
