/*
 * Two building blocks for the purchased items screen. A lazy-list extension adds the receipt's
 * item rows, and a banner shows an error message with a close button.
 */
package com.dorredor.android.transactionHistory.purchasedItems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.accessibility2.PriceFormatter
import app.addtolist.ContentState
import app.ui.effects.UiText
import com.dorredor.android.dortatia.R

/** The purchased items, one row each with name, quantity and price. */
fun LazyListScope.purchasedItems(state: ContentState, largeTopPadding: Boolean) {
    // True widens the side inset from 16 to 24 dp; the row and its divider use the same inset.
    val horizontal = if (largeTopPadding) 24.dp else 16.dp
    // Each entry adds one lazy item holding its row and then a divider, so the last item also ends
    // with a divider.
    items(state.items) { item ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontal, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = item.name)
                Text(
                    text = stringResource(R.string.accessibility_quantity, item.qty.toString()),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The preset cost label is preferred; the price is formatted only when the label is
            // null.
            Text(text = item.costLabel ?: PriceFormatter.format(item.cost))
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = horizontal))
    }
}

/** The error banner over the list, with a close button. */
@Composable
fun PurchasesNotificationError(
    error: UiText?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets full width added, so placement is left to the caller.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.errorContainer,
    ) {
        Row(modifier = Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null error leaves the text empty, while the banner and close button still show.
            Text(
                text = error?.resolve(LocalContext.current).orEmpty(),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onErrorContainer,
            )
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
