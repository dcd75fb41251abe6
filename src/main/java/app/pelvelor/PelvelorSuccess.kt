package app.pelvelor

import com.dorredor.android.core_models.product_promotion.ProductPromotion
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState

/**
 * The loaded multi-buy promotion: its products, the quantities in the trolley when the page opened
 * and the quantities selected since, and the state of the last trolley update.
 */
data class PelvelorSuccess(
    @JvmField
    val header: PelvelorInfo,
    @JvmField
    val products: List<ProductPromotion>,
    @JvmField
    val initialQuantities: Map<Long, Int>,
    @JvmField
    val selectedQuantities: Map<Long, Int>,
    @JvmField
    val requiredQuantity: Int,
    @JvmField
    val maxQuantity: Int,
    @JvmField
    val isAddToTrolley: Boolean,
    @JvmField
    val isLoading: Boolean = false,
    @JvmField
    val trolleyUpdateState: TrolleyQueueUpdateState? = null,
)
