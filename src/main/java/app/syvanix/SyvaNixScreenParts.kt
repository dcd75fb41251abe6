/*
 * Builds the parts of the "have you forgotten" screen in Compose: a top bar, and a lazy list with
 * a header that counts the suggestions, followed by one row per SyvaNixProductUiModel. The list
 * does not handle any clicks itself. It passes its three callbacks unchanged to every row, and
 * each row calls them with its own list index and the model's trolleyItemCount, so the caller maps
 * positions back to its items. Colours and painters come from the caller. Text styles come from
 * MaterialTheme.typography.
 */
package app.syvanix

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.accessibility2.toCurrency
import coil.compose.AsyncImage
import com.dorredor.android.dortatia.R
import components.contentWidth

/**
 * The screen's top bar: close on the left, skip (continue to checkout without adding) on the right.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SyvaNixTopBar(
    onBackClick: () -> Unit,
    enabled: Boolean,
    onActionClick: () -> Unit,
) {
    // The title slot is empty, so the bar shows only the close icon and the skip button.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        actions = {
            TextButton(onClick = onActionClick, enabled = enabled) {
                // While enabled is false, the skip button is shown but cannot be clicked.
                Text(stringResource(id = R.string.skip_this_step))
            }
        },
    )
}

/**
 * The suggested products under a header, taking the height the checkout summary leaves. isRefreshing
 * is the screen's shopping-is-online flag; it is not read here. A tile
 * click reports its index to onItemClick, the add/quantity button reports the row, its index and
 * its trolley count to onItemAction, and the offer chip of a pelvelor special reports the index and
 * count to onPromotionClick.
 */
@Composable
fun ColumnScope.SyvaNixProductList(
    items: List<SyvaNixProductUiModel>,
    isRefreshing: Boolean,
    resources: Resources,
    secondaryColor: Color,
    textColor: Color,
    iconPainter: Painter,
    accentPainter: Painter,
    onItemRemoved: (Int) -> Unit,
    onItemQuantityChange: (SyvaNixProductUiModel, Int, Int) -> Unit,
    onCheckoutClick: (Int, Int) -> Unit,
) {
    // The 36dp bottom padding lets the last row scroll clear of the list's bottom edge. The 8dp
    // side padding insets every row, including the header.
    LazyColumn(
        modifier = Modifier.weight(1f).contentWidth(),
        contentPadding = PaddingValues(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 36.dp),
    ) {
        // The header is the first lazy item, so it scrolls away with the rows and does not stay
        // pinned.
        item {
            Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)) {
                Text(stringResource(id = R.string.missing_anything_bought_before), style = MaterialTheme.typography.titleLarge, color = textColor)
                // getQuantityString chooses the plural form from items.size and also formats that
                // number into the text. For example, 3 items gives the plural form filled with 3,
                // and an empty list still shows the header with 0.
                Text(
                    resources.getQuantityString(R.plurals.missing_anything_number_of_products, items.size, items.size),
                    style = MaterialTheme.typography.bodyMedium,
                    color = secondaryColor,
                )
            }
        }
        // The items have no key, so rows are identified by position. The index given to each
        // callback is the position in this list. The list's onItemRemoved receives tile clicks,
        // onItemQuantityChange receives the button, and onCheckoutClick receives the offer chip.
        itemsIndexed(items) { index, item ->
            SyvaNixProductRow(
                index = index,
                item = item,
                textColor = textColor,
                secondaryColor = secondaryColor,
                iconPainter = iconPainter,
                accentPainter = accentPainter,
                onItemClick = onItemRemoved,
                onItemAction = onItemQuantityChange,
                onPromotionClick = onCheckoutClick,
            )
            // A divider follows every row, including the last one.
            HorizontalDivider()
        }
    }
}

@Composable
private fun SyvaNixProductRow(
    index: Int,
    item: SyvaNixProductUiModel,
    textColor: Color,
    secondaryColor: Color,
    iconPainter: Painter,
    accentPainter: Painter,
    onItemClick: (Int) -> Unit,
    onItemAction: (SyvaNixProductUiModel, Int, Int) -> Unit,
    onPromotionClick: (Int, Int) -> Unit,
) {
    val product = item.syvaNixProduct
    // pricing may be null. In that case no price lines are drawn, and the offer chip's label
    // becomes empty.
    val pricing = product.pricing
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onItemClick(index) }.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The model is the first image's uri. It is null when the product has no image list or the
        // list is empty.
        AsyncImage(
            model = product.imageUris?.firstOrNull()?.uri,
            contentDescription = null,
            modifier = Modifier.size(72.dp),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(product.formatLabel(), style = MaterialTheme.typography.bodyMedium, color = textColor)
            if (pricing != null) {
                Text(pricing.now.toCurrency(), style = MaterialTheme.typography.titleMedium, color = textColor)
                // The comparable (unit) price line appears only when pricing carries one.
                pricing.comparable?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = secondaryColor) }
            }
            // The offer chip is shown only for pelvelor specials. Its label falls back to an empty
            // string when there is no pricing or no offer description.
            if (item.isPelvelorSpecial) {
                AssistChip(
                    onClick = { onPromotionClick(index, item.trolleyItemCount) },
                    label = { Text(pricing?.offerDescription.orEmpty()) },
                    leadingIcon = { Icon(accentPainter, contentDescription = null, modifier = Modifier.size(16.dp)) },
                )
            }
        }
        // The add flow itself answers an unavailable or unpriced product with its dialog.
        OutlinedButton(onClick = { onItemAction(item, index, item.trolleyItemCount) }) {
            // The button shows the trolley count once the product is in the trolley (for example,
            // 2 shows "2"). At 0 it shows the add icon, which carries the spoken add-to-trolley
            // label.
            if (item.trolleyItemCount > 0) {
                Text(item.trolleyItemCount.toString())
            } else {
                Icon(iconPainter, contentDescription = stringResource(id = R.string.add_to_trolley), modifier = Modifier.size(16.dp))
            }
        }
    }
}
