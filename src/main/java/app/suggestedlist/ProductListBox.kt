/*
 * Works out a horizontal padding from the width this box allows and lays the list out in a lazy
 * column that fills the box, leaving the items to ProductListContent. The padding is 16dp when
 * maxWidth is at or below the compact breakpoint and 24dp otherwise, so a width exactly equal to
 * the breakpoint counts as narrow. Every callback passes through unchanged.
 */
package app.suggestedlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import dimens.screenBreakpoints
import app.listing.adapter.ProductDelegateItem

/**
 * Lays out the product list inside the available width.
 */
@Composable
internal fun BoxWithConstraintsScope.ProductListBox(
    products: List<ProductDelegateItem>,
    title: String,
    subtitle: String,
    image: AsyncImagePainter?,
    description: String,
    onPrimaryAction: (ProductDelegateItem) -> Unit,
    onSecondaryAction: (ProductDelegateItem) -> Unit,
    onTertiaryAction: (ProductDelegateItem) -> Unit,
    onQuaternaryAction: (ProductDelegateItem) -> Unit,
    onItemAction: (ProductDelegateItem, Int) -> Unit,
    onFooterPrimaryClick: () -> Unit,
    onFooterSecondaryClick: () -> Unit
) {
    // Narrow screens get a smaller footer padding.
    val horizontalPadding = if (maxWidth <= screenBreakpoints().compactWidth) 16.dp else 24.dp
    // Items are centred, 8dp apart (header, count, each product row and footer alike), and the
    // 24dp bottom content padding keeps the last item off the bottom edge while scrolling.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // horizontalPadding goes in between image and description to match the parameter order of
        // ProductListContent.
        ProductListContent(
            products,
            title,
            subtitle,
            image,
            horizontalPadding,
            description,
            onPrimaryAction,
            onSecondaryAction,
            onTertiaryAction,
            onQuaternaryAction,
            onItemAction,
            onFooterPrimaryClick,
            onFooterSecondaryClick
        )
    }
}
