/*
 * Places the product screen body inside a Material Scaffold with a top bar, which handles back,
 * and a bottom bar. The body receives the scaffold's inner padding. The tertiary and quaternary
 * callbacks come last in this function's parameters but are passed to the body before
 * onItemAction, so callers that pass arguments by position must follow this function's own order.
 */
package app.suggestedlist

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.dorredor.android.core_models.base_repository.DomainException
import app.listing.adapter.ProductDelegateItem
import uistate.UiState

/**
 * Scaffold of the product screen with its top and bottom bars.
 */
@Composable
internal fun ProductScreenHost(
    uiState: UiState,
    onBackClick: () -> Unit,
    onRetryClick: (DomainException) -> Unit,
    onHelpClick: (DomainException) -> Unit,
    onPrimaryAction: (ProductDelegateItem) -> Unit,
    onSecondaryAction: (ProductDelegateItem) -> Unit,
    onItemAction: (ProductDelegateItem, Int) -> Unit,
    onFooterPrimaryClick: () -> Unit,
    onFooterSecondaryClick: () -> Unit,
    onTertiaryAction: (ProductDelegateItem) -> Unit,
    onQuaternaryAction: (ProductDelegateItem) -> Unit
) {
    // The scaffold background uses the theme's surface colour, so the area behind the body matches
    // the surface.
    Scaffold(
        topBar = { ProductListTopBar(onBackClick = onBackClick) },
        bottomBar = { ProductListBottomBar() },
        backgroundColor = MaterialTheme.colors.surface
    ) { padding ->
        ProductScreenBody(
            padding,
            uiState,
            onRetryClick,
            onHelpClick,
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
