package app.syvanix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment

/**
 * Holds the screen's state and callbacks. invoke passes them to SyvaNixScreen
 * positionally, in a different order from the constructor, so the two argument orders must stay
 * matched.
 */
class SyvaNixContent(
	private val fragment: SyvaNixFragment,
	private val products: List<SyvaNixProductUiModel>,
	private val total: Double,
	private val isLoading: Boolean,
	private val savings: Double,
	private val enabled: Boolean,
	private val modifier: Modifier,
	private val onCheckoutClick: () -> Unit,
	private val onItemClick: (SyvaNixProductUiModel) -> Unit,
	private val onItemAction: (SyvaNixProductUiModel, Int, Boolean) -> Unit,
	private val onBackClick: () -> Unit,
	private val onCloseClick: () -> Unit,
	private val onPromotionClick: (SyvaNixProduct, Int) -> Unit
) {

	@Composable
	operator fun invoke() {
		fragment.SyvaNixScreen(
			products,
			total,
			isLoading,
			savings,
			enabled,
			modifier,
			onCheckoutClick,
			onItemClick,
			onItemAction,
			onBackClick,
			onCloseClick,
			onPromotionClick
		)
	}
}
