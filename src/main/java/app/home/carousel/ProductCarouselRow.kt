/*
 * Builds a carousel row's lazy-list content. invoke passes the scope, the item count read from
 * itemsState at that moment, CarouselLambdas.itemKey and one ProductCarouselItem into
 * LazyListScope.c. Every constructor value is forwarded unchanged, so one item object serves every
 * index and every cell shares the same minHeight state. Each cell indexes productState.products,
 * itemsState and indexState by position, so those need at least as many entries as itemsState
 * reports.
 */
package app.home.carousel

import app.carousel2.CarouselData
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product
import com.google.android.play.core.assetpacks.p0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope

internal class ProductCarouselRow(
    private val changedFlags: Int,
    private val minHeight: MutableState<Float>,
    private val itemsState: State<List<Any?>>,
    private val indexState: State<List<Any?>>,
    private val layoutItem: LayoutItem?,
    private val productState: CarouselData,
    private val itemId: Long?,
    private val selectedIds: Set<*>,
    private val onAction: () -> Unit,
    private val onAddClick: (Product, Int) -> Unit,
    private val onRemoveClick: (Product, Int) -> Unit,
    private val onQuantityChange: (Product, Int) -> Unit,
    private val onPromoClick: ((Product, Int) -> Unit)?,
    private val onExtraAction: (Product, Int) -> Unit,
    private val onItemClick: Function3<Any?, Any?, Any?, Unit>?,
    private val enabled: Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The count and the item object are taken fresh on each invoke, so a later change to
        // itemsState is seen only when this runs again.
        LazyListScope.c(
            lazyListScope,
            this.itemsState.value.size, CarouselLambdas.itemKey,
            p0_2.D(
                80836904,
                ProductCarouselItem(
                    this.changedFlags,
                    this.minHeight,
                    this.itemsState,
                    this.indexState,
                    this.layoutItem,
                    this.productState,
                    this.itemId,
                    this.selectedIds,
                    this.onAction,
                    this.onAddClick,
                    this.onRemoveClick,
                    this.onQuantityChange,
                    this.onPromoClick,
                    this.onExtraAction,
                    this.onItemClick,
                    this.enabled
                ),
                true
            ), 4
        )
    }
}
