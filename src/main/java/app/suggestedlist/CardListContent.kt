/*
 * Builds the card list screen's body as content for a Box, and a restart lambda that draws it
 * again with its last arguments. A header row comes first, then the state picks a progress
 * indicator, an error with optional retry, or a scrolling list of products, and a footer follows
 * when given. Each product row hands its product to the details, remove, quantity and add
 * callbacks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.suggestedlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.helpers.ComposeUiHelpers
import app.state.ErrorState
import app.state.LoadingState
import app.state.UiState
import com.dorredor.android.dortatia.R

/**
 * The card list screen's content: the header with back, a progress indicator while loading, the error with retry, or
 * the products with their add, remove, quantity and details actions, then the footer.
 */
@Suppress("UNUSED_PARAMETER")
fun CardListContent(
    changed: Int,
    changed1: Int,
    state: UiState?,
    title: String?,
    subtitle: String?,
    footerText: String?,
    products: List<*>,
    onBackClick: (() -> Unit)?,
    onRetryClick: (() -> Unit)?,
    onAddClick: (Any?) -> Unit,
    onRemoveClick: (Any?) -> Unit,
    onQuantityClick: (Any?) -> Unit,
    onDetailsClick: (Any?) -> Unit,
    onItemAction: (Any?, Any?) -> Unit,
): @Composable BoxScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        // Back button, then the title and subtitle stacked beside it, all centred vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no back handler the button is left out and the titles start at the row's edge.
            if (onBackClick != null) {
                IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            }
            Column {
                // Title and subtitle are each skipped when null, so with both null the column is
                // empty.
                if (title != null) Text(text = title, style = MaterialTheme.typography.h6)
                if (subtitle != null) Text(text = subtitle, style = MaterialTheme.typography.caption)
            }
        }
        // Only LoadingState and ErrorState are singled out; null and every other state fall to the
        // product list, which is empty when products is.
        when (state) {
            is LoadingState -> CircularProgressIndicator(modifier = Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
            is ErrorState -> Column(modifier = Modifier.padding(24.dp)) {
                // A null message falls back to the products search results error text.
                Text(text = state.message ?: stringResource(R.string.error_products_search_results))
                // Without a retry handler the error is shown as text only.
                if (onRetryClick != null) {
                    Button(onClick = onRetryClick) { Text(text = stringResource(R.string.list_details_prices_error_refresh)) }
                }
            }
            else -> LazyColumn(modifier = Modifier.weight(1f)) {
                items(products) { product ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onDetailsClick(product) }.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Products are untyped, so the label is each product's toString.
                        Text(text = product.toString(), modifier = Modifier.weight(1f))
                        // Remove and add sit on either side of the quantity button; each passes
                        // the row's product to its callback.
                        IconButton(onClick = { onRemoveClick(product) }) { Icon(Icons.Filled.Remove, contentDescription = null) }
                        TextButton(onClick = { onQuantityClick(product) }) {
                            // The accessibility quantity string is formatted with an empty string
                            // as its one argument.
                            Text(text = stringResource(R.string.accessibility_quantity, ""))
                        }
                        IconButton(onClick = { onAddClick(product) }) { Icon(Icons.Filled.Add, contentDescription = null) }
                    }
                }
            }
        }
        // In the list case the list takes the remaining height, so the footer sits at the bottom;
        // while loading or failed it follows right under the indicator or error.
        if (footerText != null) Text(text = footerText, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.caption)
    }
}

/** Restarts drawCardList with the arguments of its last composition. */
class CardListRestart(
    private val changed: Int,
    private val changed1: Int,
    private val state: UiState?,
    private val title: String?,
    private val subtitle: String?,
    private val footerText: String?,
    private val products: List<*>,
    private val onBackClick: (() -> Unit)?,
    private val onRetryClick: (() -> Unit)?,
    private val onAddClick: (Any?) -> Unit,
    private val onRemoveClick: (Any?) -> Unit,
    private val onQuantityClick: (Any?) -> Unit,
    private val onDetailsClick: (Any?) -> Unit,
    private val onItemAction: (Any?, Any?) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored; the flags come from those captured at the last composition.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // drawCardList takes the arguments in another order than this class holds them: products
        // first, the back and retry handlers after the item action, then the composer and flags.
        // Setting the lowest bit of changed asks Compose to recompose the call even if nothing
        // changed.
        ComposeUiHelpers.drawCardList(
            products, title, subtitle, state, footerText, onAddClick, onRemoveClick, onQuantityClick, onDetailsClick,
            onItemAction, onBackClick, onRetryClick, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
        )
    }
}
