/*
 * Lays out the screen body: a product list, with a checkout panel pinned to the bottom and drawn
 * over it. The panel reports its measured height through onSizeChanged into bottomPadding. That
 * value pads the bottom of the list, so its last items are not hidden behind the panel. The list
 * content comes from SyvaNixLazyColumn and the panel from the fragment's CheckoutPanel. This class
 * only passes its constructor values on to them.
 */
package app.syvanix

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import components.contentWidth

class SyvaNixScaffold(
	private val modifier: Modifier,
	private val fragment: SyvaNixFragment,
	private val total: Double,
	private val isLoading: Boolean,
	private val savings: Double,
	private val onCheckoutClick: () -> Unit,
	private val products: List<SyvaNixProductUiModel>,
	private val enabled: Boolean,
	private val resources: Resources,
	private val primaryColor: Color,
	private val secondaryColor: Color,
	private val primaryIcon: ImageVector,
	private val secondaryIcon: ImageVector,
	private val onPromotionClick: (SyvaNixProduct, Int) -> Unit,
	private val onItemClick: (SyvaNixProductUiModel) -> Unit,
	private val onItemAction: (SyvaNixProductUiModel, Int, Boolean) -> Unit
) {
	@Composable
	operator fun invoke(paddingValues: PaddingValues) {
		Box(modifier = modifier.padding(paddingValues).fillMaxSize()) {
			// Height of the checkout panel, kept clear at the bottom of the list
			val bottomPadding = remember { mutableStateOf(0.dp) }
			// The measured panel height shortens the list itself. The 36 dp bottom content padding
			// adds extra scroll space after the last item.
			LazyColumn(
				modifier = Modifier.contentWidth().padding(bottom = bottomPadding.value),
				contentPadding = PaddingValues(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 36.dp),
				content = SyvaNixLazyColumn(
					products,
					enabled,
					resources,
					primaryColor,
					secondaryColor,
					primaryIcon,
					secondaryIcon,
					onPromotionClick,
					onItemClick,
					onItemAction,
					fragment
				)
			)
			// Density is captured during composition because the size callback must convert pixels
			// to dp. For example, 240 px at density 2.0 becomes 120 dp. Until the first
			// measurement, the padding stays at 0 dp.
			val density = LocalDensity.current
			fragment.CheckoutPanel(
				total,
				isLoading,
				savings,
				Modifier
					.align(Alignment.BottomCenter)
					.contentWidth()
					.onSizeChanged { size ->
						bottomPadding.value = with(density) { size.height.toDp() }
					},
				onCheckoutClick
			)
		}
	}
}
