/*
 * ProductCardSemantics gives the card its spoken form, and ProductCardContent draws it. Both take
 * the same flags and callbacks, so spoken actions and visible buttons call the same handlers. The
 * two differ where the flags are read: details is always a spoken action but appears as a button
 * only with showDetailsButton. Shop similar is spoken only when ENABLED but appears as a button
 * for any status except DISABLED. A new semantics object is needed for new state, because it reads
 * only its constructor values.
 */
package productcard

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loading.LoadState
import coil.compose.AsyncImage
import com.dorredor.android.dortatia.R

/**
 * The product card read out as one element: its description, the card click, and custom actions for the trolley
 * button, the favourite toggle, shop similar (while it can be used) and the details.
 */
class ProductCardSemantics(
    private val contentDescription: String,
    private val onCardClickedActionDescription: String,
    private val onClick: () -> Unit,
    private val context: Context,
    private val showAddToTrolleyButton: Boolean,
    private val isFavourite: Boolean,
    private val trolleyDescription: String,
    private val onTrolleyActionClick: () -> Unit,
    private val onShopSimilarClick: () -> Unit,
    private val shopSimilarActionStatus: LoadState,
    private val view: View,
    private val onDetailsClick: () -> Unit,
    private val onFavouriteClick: () -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call rebuilds the description, click and full action list from the constructor values,
     * replacing whatever the card had before.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
        // The label is what a screen reader announces for activating the card; returning true
        // reports the action as handled.
        receiver.onClick(label = onCardClickedActionDescription) {
            onClick()
            true
        }
        // The order of adds is the order in which screen readers list the actions; with the
        // trolley button hidden and shop similar not ENABLED, only favourite and details remain.
        val actions = mutableListOf<CustomAccessibilityAction>()
        if (showAddToTrolleyButton) {
            actions += CustomAccessibilityAction(trolleyDescription) {
                // Only the trolley action plays haptic feedback; the other actions just call their
                // callbacks.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onTrolleyActionClick()
                true
            }
        }
        // The label says what activating will do: remove when the item is already a favourite, add
        // otherwise.
        val favouriteLabel = context.getString(
            if (isFavourite) R.string.accessibility_remove_favourites else R.string.accessibility_add_to_favourites,
        )
        actions += CustomAccessibilityAction(favouriteLabel) {
            onFavouriteClick()
            true
        }
        // Only ENABLED exposes shop similar to screen readers, while the visible button below also
        // shows, not pressable, for other statuses except DISABLED.
        if (shopSimilarActionStatus == LoadState.ENABLED) {
            actions += CustomAccessibilityAction(context.getString(R.string.shop_similar)) {
                onShopSimilarClick()
                true
            }
        }
        // Details is always offered here, even when showDetailsButton hides the visible details
        // button.
        actions += CustomAccessibilityAction(context.getString(R.string.sydarex_view_details)) {
            onDetailsClick()
            true
        }
        // Assigning the list replaces any custom actions set earlier on this receiver.
        receiver.customActions = actions
    }
}

/** The product card's body: tag, image, title, prices and promotion, then the trolley, details and shop-similar actions. */
@Composable
fun ProductCardContent(
    tagText: String?,
    tagIconRes: Int?,
    tagTintRes: Int?,
    title: String,
    subtitle: String?,
    price: Double?,
    imageUrl: String?,
    accentColor: Color?,
    showImage: Boolean,
    unitPrice: String?,
    specialOrIslandTag: String?,
    promotionText: String?,
    showAddToTrolleyButton: Boolean,
    onTrolleyActionClick: () -> Unit,
    onRemoveClick: (() -> Unit)?,
    isAddedToTrolley: Boolean,
    showDetailsButton: Boolean,
    onShopSimilarClick: () -> Unit,
    isFavourite: Boolean,
    shopSimilarActionStatus: LoadState,
    onDetailsClick: () -> Unit,
    trolleyPainter: Painter,
    trolleyActionText: String,
    trolleyDescription: String,
    trolleyIconTint: Color,
    onFavouriteClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") context: Context,
) {
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tag row needs tag text; an icon id without text draws nothing.
            if (tagText != null) {
                if (tagIconRes != null) {
                    // Tint precedence is the tagTintRes colour, then accentColor, then
                    // Unspecified, which leaves the icon's own colours.
                    Icon(
                        painter = painterResource(tagIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (tagTintRes != null) androidx.compose.ui.res.colorResource(tagTintRes) else accentColor ?: Color.Unspecified,
                    )
                    Spacer(Modifier.width(4.dp))
                }
                Text(text = tagText, style = MaterialTheme.typography.caption, color = accentColor ?: Color.Unspecified)
            }
            // The weighted spacer pushes the favourite button to the row's end whether or not a
            // tag is shown.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onFavouriteClick) {
                Icon(
                    painter = painterResource(if (isFavourite) R.drawable.ic_favourite_selected else R.drawable.ic_favourite_normal),
                    contentDescription = null,
                )
            }
        }
        // Both the flag and a URL are needed; without either, no square image space is kept.
        if (showImage && imageUrl != null) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        }
        Text(text = title, style = MaterialTheme.typography.body1, fontWeight = FontWeight.Medium)
        if (subtitle != null) Text(text = subtitle, style = MaterialTheme.typography.caption)
        // A null price hides the line instead of showing a formatted zero.
        if (price != null) {
            Text(text = app.accessibility2.CurrencyFormats.formatCurrency(price), style = MaterialTheme.typography.h6)
        }
        if (unitPrice != null) Text(text = unitPrice, style = MaterialTheme.typography.caption)
        if (specialOrIslandTag != null) Text(text = specialOrIslandTag, style = MaterialTheme.typography.caption, color = accentColor ?: Color.Unspecified)
        if (promotionText != null) Text(text = promotionText, style = MaterialTheme.typography.body2)
        if (showAddToTrolleyButton) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(onClick = onTrolleyActionClick, modifier = Modifier.weight(1f)) {
                    Icon(painter = trolleyPainter, contentDescription = null, tint = trolleyIconTint)
                    Spacer(Modifier.width(8.dp))
                    // Once the item is added, the button shows trolleyDescription in place of the
                    // action text.
                    Text(text = if (isAddedToTrolley) trolleyDescription else trolleyActionText)
                }
                // The remove icon appears only beside the trolley button, and only when a remove
                // callback is given.
                if (onRemoveClick != null) {
                    IconButton(onClick = onRemoveClick) {
                        Icon(Icons.Filled.Delete, contentDescription = null)
                    }
                }
            }
        }
        Row {
            if (showDetailsButton) {
                TextButton(onClick = onDetailsClick) { Text(text = stringResource(R.string.sydarex_view_details)) }
            }
            // DISABLED hides the button, ENABLED makes it pressable, and any other status shows it
            // without letting it be pressed.
            if (shopSimilarActionStatus != LoadState.DISABLED) {
                TextButton(onClick = onShopSimilarClick, enabled = shopSimilarActionStatus == LoadState.ENABLED) {
                    Text(text = stringResource(R.string.shop_similar))
                }
            }
        }
    }
}
