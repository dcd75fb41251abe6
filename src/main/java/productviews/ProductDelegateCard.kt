package productviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.listing.adapter.ProductDelegateItem
import com.dorredor.android.dortatia.R

/**
 * A product card of a product list (plain Material3): brand, name, size and price, "n of m" for talkback; a tap opens
 * the product ([onItemClick]); its buttons add to favourites, add to a list and add to the trolley (the trolley button
 * only for an available product). [onRetryClick] has no control here. With [onPelvelorClick] given, a product with a
 * multi-buy promotion that can be bought online shows its offer text as a link (as ProductCardListenerImpl's rule).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductDelegateCard(
    modifier: Modifier,
    delegateItem: ProductDelegateItem,
    position: Int,
    numberOfResults: Int,
    onItemClick: (ProductDelegateItem) -> Unit,
    onFavouriteClick: (ProductDelegateItem) -> Unit,
    onAddToListClick: (ProductDelegateItem) -> Unit,
    onAddToTrolleyClick: (ProductDelegateItem) -> Unit,
    onRetryClick: () -> Unit,
    onPelvelorClick: ((ProductDelegateItem, Int) -> Unit)?,
) {
    val content = delegateItem.content
    val product = content.product
    Card(modifier.fillMaxWidth()) {
        Column(
            Modifier.fillMaxWidth().clickable { onItemClick(delegateItem) }.padding(12.dp)
                .semantics { contentDescription = "$position / $numberOfResults" },
        ) {
            Text("${product.brand} ${product.name}", style = MaterialTheme.typography.bodyLarge)
            Text(product.size, style = MaterialTheme.typography.bodySmall)
            product.pricing?.let { Text("$" + String.format("%.2f", it.now), style = MaterialTheme.typography.titleMedium) }
            product.pricing?.takeIf { onPelvelorClick != null && it.promoId != null && product.isAvailable && content.productItemStatus.isOnlineShopping }?.let {
                TextButton(onClick = { onPelvelorClick?.invoke(delegateItem, position) }) { Text(it.offerDescription.orEmpty()) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (product.isAvailable) {
                    Button(onClick = { onAddToTrolleyClick(delegateItem) }, enabled = content.productItemStatus.trolleyEnabled) {
                        Text(stringResource(R.string.add_to_trolley))
                    }
                }
                OutlinedButton(onClick = { onAddToListClick(delegateItem) }) {
                    Text(stringResource(R.string.add_to_list_dialog_button))
                }
                TextButton(onClick = { onFavouriteClick(delegateItem) }) {
                    Text(stringResource(if (content.productItemStatus.isFavourited) R.string.accessibility_remove_favourites else R.string.accessibility_add_to_favourites))
                }
            }
        }
    }
}
