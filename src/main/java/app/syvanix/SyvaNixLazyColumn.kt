/*
 * Builds the lazy list content for the product list. The list has one header item built from the
 * whole product list, then one product tile per product. SyvaNixLazyColumn is a function over
 * LazyListScope, so it can be passed straight to LazyColumn's content parameter. It only forwards
 * its fields to SyvaNixItem. SyvaNixItem turns each product's pricing, images and promotion flag
 * into the plain values ProductTile takes. It also wires the tile's clicks back to the callbacks.
 */
package app.syvanix

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import colors.PromotionColor
import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import tile.productTileStyle
import app.lordania.ProductTile

class SyvaNixLazyColumn(
	private val products: List<SyvaNixProductUiModel>,
	private val enabled: Boolean,
	private val resources: Resources,
	private val primaryColor: Color,
	private val secondaryColor: Color,
	private val primaryIcon: ImageVector,
	private val secondaryIcon: ImageVector,
	private val onPromotionClick: (SyvaNixProduct, Int) -> Unit,
	private val onItemClick: (SyvaNixProductUiModel) -> Unit,
	private val onItemAction: (SyvaNixProductUiModel, Int, Boolean) -> Unit,
	private val fragment: SyvaNixFragment
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		scope.item {
			SyvaNixHeader(products)
		}
		// index counts positions within products only, so the header item is not counted. The
		// first product gets 0.
		scope.itemsIndexed(products) { index, item ->
			SyvaNixItem(
				index = index,
				item = item,
				enabled = enabled,
				resources = resources,
				primaryColor = primaryColor,
				secondaryColor = secondaryColor,
				primaryIcon = primaryIcon,
				secondaryIcon = secondaryIcon,
				onPromotionClick = onPromotionClick,
				onItemClick = onItemClick,
				onItemAction = onItemAction,
				fragment = fragment
			)
		}
	}
}

@Composable
private fun SyvaNixItem(
	index: Int,
	item: SyvaNixProductUiModel,
	enabled: Boolean,
	resources: Resources,
	primaryColor: Color,
	secondaryColor: Color,
	primaryIcon: ImageVector,
	secondaryIcon: ImageVector,
	onPromotionClick: (SyvaNixProduct, Int) -> Unit,
	onItemClick: (SyvaNixProductUiModel) -> Unit,
	onItemAction: (SyvaNixProductUiModel, Int, Boolean) -> Unit,
	fragment: SyvaNixFragment
) {
	val product = item.syvaNixProduct
	val pricing = product.pricing
	// The tile's icon, label, content description and tint come from productTileStyle. It is given
	// the product's availability, the enabled flag, whether pricing exists, and the trolley count.
	val tileStyle = productTileStyle(
		product.isAvailable,
		enabled,
		pricing != null,
		item.trolleyItemCount,
		resources,
		primaryColor,
		secondaryColor,
		primaryIcon,
		secondaryIcon
	)
	// The promotion badge (colour, text and click action) is only set for items that show it
	val (badgeColor, badgeText, onBadgeClick) = if (item.isPelvelorSpecial) {
		// The explicit nullable type arguments give both branches one Triple type that can be
		// destructured.
		Triple<Color?, String?, (() -> Unit)?>(
			PromotionColor,
			pricing?.promotionText,
			{ onPromotionClick(product, item.trolleyItemCount) }
		)
	} else {
		Triple(null, null, null)
	}
	val imageUrl = product.images?.firstOrNull()?.url ?: ""
	// Keeps only the non-blank parts and joins them with " | ". For example, "2 for 5" and "per
	// kg" give "2 for 5 | per kg", and a blank detail leaves just "2 for 5".
	val priceDetails = listOf(pricing?.priceLabel ?: "", pricing?.priceDetail ?: "")
		.filter { it.isNotBlank() }
		.joinToString(" | ")
	val unitLabel = pricing?.pricingUnit?.label ?: ""
	// The item click passes only the item. The action click also passes the item's index and the
	// enabled flag this list was built with.
	ProductTile(
		Modifier.fillMaxWidth(),
		imageUrl,
		product.displayName,
		pricing?.price,
		priceDetails,
		unitLabel,
		tileStyle.icon,
		tileStyle.label,
		tileStyle.contentDescription,
		tileStyle.tint,
		null,
		badgeColor,
		badgeText,
		{ onItemClick(item) },
		{ onItemAction(item, index, enabled) },
		onBadgeClick
	) {
		fragment.SyvaNixItemFooter()
	}
}
