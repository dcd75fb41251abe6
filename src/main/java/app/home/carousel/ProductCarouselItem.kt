/*
 * Composes one carousel cell for lazy-list index i, choosing between a restricted card and a
 * product card. The product is the i-th key of productState.products, and the same index also
 * picks the card from itemsState and the name from indexState, so all three need at least i+1
 * entries. Each card gets the current shared minHeight and a MinHeightSetter that writes back to
 * it, so every cell reads and writes one height. Compose groups are opened and closed in matching
 * pairs around each branch.
 */
package app.home.carousel

import androidx.room.migration.bundle.a_2
import app.accessibility2.ActionDispatcher
import app.carousel2.CarouselData
import app.compose.helpers.ComposeUiHelpers
import app.crashlytics.report.BannerContentKt
import app.loading.LoadState
import app.product2.ProductItemStatus
import app.shoppinglist.dao.AccessibilityUtils
import app.transactions2.ActionRunner
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import product.item.ExpandedProductItem
import product.item.ProductItemHolder
import androidx.compose.foundation.lazy.LazyItemScope

internal class ProductCarouselItem(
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
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, i: Int, composer: Composer, i2: Int) {
        var i3 = i2
        // Record whether the index changed since the last composition.
        if ((i3 and 0x70) == 0) {
            // This runs only when the caller left the index bits under 0x70 empty; 32 marks the
            // index as changed and 16 as unchanged.
            i3 = i3 or if ((composer as Composer).changed(i)) 32 else 16
        }
        val composerImpl = composer as Composer
        // Mask 0x2d1 keeps bits 1, 16, 64, 128 and 512. The cell is skipped only when exactly 16
        // and 128 remain, meaning the index is reported unchanged, and the composer allows
        // skipping.
        if ((i3 and 0x2d1) == 144 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The product is found by its position in the key order, so an index at or past the
            // map size throws.
            val product: Product = (this.productState.products.keys.toList())[i]
            val minHeight = this.minHeight
            val layoutItem = this.layoutItem
            // A null layout item counts as compact.
            val compactCells: Boolean = layoutItem == null || layoutItem.compactCells
            // The restricted card is used only when the cell is enabled and the product is
            // tobacco-restricted, so a disabled cell always gets the product card.
            if (!this.enabled || !product.isTobaccoRestricted()) {
                composerImpl.startReplaceableGroup(1699462199)
                // A product missing from the map falls back to a default ProductItemStatus.
                val productStatus = this.productState.products[product] ?: ProductItemStatus()
                // The promo callback, which may itself be null, is wrapped only when
                // hasPromoAction accepts the product with its trolleyEnabled value; otherwise the
                // card gets null.
                val anon = if (BannerContentKt.hasPromoAction(
                        product,
                        productStatus.trolleyEnabled
                    )
                ) {
                    ActionDispatcher(this.onPromoClick, 13, product)
                } else {
                    null
                }
                if (compactCells) {
                    composerImpl.startReplaceableGroup(1699462884)
                    // Unchecked cast: the itemsState entry at i must be a CarouselCard, or a
                    // ClassCastException is thrown.
                    val item = this.itemsState.value[i] as CarouselCard
                    val dpSize1: Float = minHeight.value
                    val loadState: LoadState = a_2.s1(
                        product,
                        this.itemId,
                        this.selectedIds
                    )
                    // True only when the product is unpurchasable and the trolley is enabled.
                    val p5 = product.isUnpurchasable() && productStatus.trolleyEnabled
                    // The label gets a 1-based position and the total, so index 0 of 5 items gives
                    // 1 and 5. It also gets the name from the ExpandedProductItem held at the same
                    // index of indexState; the casts throw if that entry has another type.
                    val label = w_2.w1(
                        R.string.accessibility_product_card_index, arrayOf(
                            i + 1,
                            this.itemsState.value.size,
                            ((this.indexState.value[i] as ProductItemHolder).item() as ExpandedProductItem).name()
                        ),
                        composer
                    )
                    // changedFlags is realigned for the callee. Shifting left by 3 moves bits
                    // under masks 0x380 and 0x1c00, and shifting right by 21 fills the second flag
                    // word under masks 0xe and 0x70.
                    val shifted = this.changedFlags shl 3
                    val shiftedHigh = this.changedFlags shr 21
                    // The first flag word moves the index bits from 0x70 down to 0xe, so 32
                    // becomes 4. It always sets 0x1000 and 0x8000, and takes one more slice from
                    // changedFlags shl 9 under mask 0x70000000.
                    AccessibilityUtils.CompactProductCard(
                        i,
                        item,
                        this.onItemClick,
                        layoutItem,
                        product,
                        productStatus,
                        dpSize1,
                        loadState,
                        p5,
                        this.onAddClick,
                        this.onRemoveClick,
                        this.onQuantityChange,
                        label,
                        anon,
                        MinHeightSetter(minHeight, 2),
                        ActionRunner(this.onExtraAction, product, i, 3),
                        composer,
                        ((i3 shr 3) and 0xe) or (shifted and 0x380) or 0x1000 or (shifted and 0x1c00) or 0x8000 or 0 or ((this.changedFlags shl 9) and 0x70000000),
                        (shiftedHigh and 0xe) or (shiftedHigh and 0x70)
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    // The non-compact card gets no load state, purchase flag or extra action. Its
                    // own group key keeps the two layouts apart in the composition.
                    composerImpl.startReplaceableGroup(1699464620)
                    val item2 = this.itemsState.value[i] as CarouselCard
                    val dpSize2: Float = minHeight.value
                    val label2 = w_2.w1(
                        R.string.accessibility_product_card_index, arrayOf(
                            i + 1,
                            this.itemsState.value.size,
                            ((this.indexState.value[i] as ProductItemHolder).item() as ExpandedProductItem).name()
                        ),
                        composer
                    )
                    val shifted2 = this.changedFlags shl 3
                    // The index is realigned as for the compact card. Here shifted2 also fills
                    // masks 0x1c00000, 0xe000000 and 0x70000000, and the second flag word is 0.
                    a_2.Q(
                        i,
                        item2,
                        this.onItemClick,
                        layoutItem,
                        product,
                        productStatus,
                        dpSize2,
                        this.onAddClick,
                        this.onRemoveClick,
                        this.onQuantityChange,
                        label2,
                        anon,
                        MinHeightSetter(minHeight, 3),
                        composer,
                        ((i3 shr 3) and 0xe) or (shifted2 and 0x380) or 0x1000 or (shifted2 and 0x1c00) or 0x8000 or 0 or (0x1c00000 and shifted2) or (0xe000000 and shifted2) or (shifted2 and 0x70000000),
                        0
                    )
                    composerImpl.endReplaceableGroup()
                }
                // Closes the outer group 1699462199, after whichever inner group was opened has
                // already been closed; a missing end would leave the composer's groups unbalanced.
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(1699461505)
                // Same compactness rule as compactCells, where a null layout item counts as
                // compact.
                if (layoutItem == null || layoutItem.compactCells) {
                    composerImpl.startReplaceableGroup(1699461566)
                    val dpSize3: Float = minHeight.value
                    // Kinds 0 and 1 tag the two restricted call sites, and both setters write the
                    // same minHeight state.
                    val minHeightSetter: Function1<Float, Unit> = MinHeightSetter(minHeight, 0)
                    // The flag expression is ((0 or (changedFlags shr 24)) and 112), because infix
                    // or and and apply left to right. For example, 0x20000000 gives 32.
                    ComposeUiHelpers.CompactRestrictedProductCard(
                        dpSize3,
                        this.onAction,
                        minHeightSetter,
                        composer,
                        0 or (this.changedFlags shr 24) and 112
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(1699461877)
                    val dpSize3: Float = minHeight.value
                    val restrictedActionSetter: Function1<Float, Unit> = MinHeightSetter(minHeight, 1)
                    // Wide-layout counterpart, with the same arguments and flag value as the
                    // compact restricted card.
                    BannerContentKt.RestrictedProductCard(
                        dpSize3,
                        this.onAction,
                        restrictedActionSetter,
                        composer,
                        0 or (this.changedFlags shr 24) and 112
                    )
                    composerImpl.endReplaceableGroup()
                }
                composerImpl.endReplaceableGroup()
            }
        }
    }
}
