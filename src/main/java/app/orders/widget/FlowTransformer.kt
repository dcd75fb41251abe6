@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import checkouterrors.validationHeaderRow
import checkouterrors.validationRow
import checkouterrors.state
import app.trolley.checkout.isRemoved
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.store.search.container.navigationitems.`StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch`
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import app.adapter.DiffItem
import app.product2.ProductItemDataSource
import app.logging.DortatiaHelpers
import catalogue.product.CatalogueProductContent
import catalogue.product.CatalogueProductItem
import app.analytics.AnalyticsTracker
import app.analytics.storefinder.StoreFinderErrorEvent
import app.store.list.StoreList
import app.storesearch2.SearchFailed
import app.storesearch2.StoreSearchViewModel
import app.storesearch2.StoresLoaded

/**
 * Flow collector shared by several collection sites; [kind] selects which one runs,
 * [target] and [captured] hold the values that site works with.
 */
@Suppress("UNCHECKED_CAST")
class FlowTransformer(
    val target: Any?,
    val kind: Int,
    val captured: Any?,
) : FlowCollector<Any?> {

    private suspend fun emitValidationErrors(value: Any?) {
        val downstream = target as FlowCollector<List<Any?>>
        val failedValidations = value as List<FailedValidation>
        val rows = ArrayList<Any?>()
        // Rows are built per failed validation in order, each section adding its product rows and
        // then its header row.
        failedValidations.forEachIndexed { validationIndex, failedValidation ->
            val visibleProducts = failedValidation.products.filter { !it.isRemoved() }
            val validation = failedValidation.validation
            val allProducts = failedValidation.products
            // Any type ordinal other than 0, 1 or 2 throws.
            val section = when (validation.type.ordinal) {
                0, 2 -> {
                    val header = listOf(validationHeaderRow(failedValidation, validationIndex, visibleProducts.size))
                    // With one visible product that row is both first and last; with none the
                    // section holds only the header.
                    val productRows = visibleProducts.mapIndexed { productIndex, product ->
                        validationRow(
                            product,
                            validationIndex,
                            productIndex == 0,
                            productIndex == visibleProducts.size - 1,
                            failedValidation.validation,
                            allProducts.size,
                            product.recommendedQty,
                            true
                        )
                    }
                    // The header goes after the product rows of its section.
                    productRows + header
                }
                1 -> {
                    val header = validationHeaderRow(failedValidation, validationIndex, visibleProducts.size)
                    val headerList = listOf(header)
                    val productRows = visibleProducts.mapIndexed { productIndex, product ->
                        val quantityLimit = validation.maxQty
                        // A missing quantity limit is passed as 0.
                        val limit = quantityLimit ?: 0
                        val isFirst = productIndex == 0
                        val isLast = productIndex == visibleProducts.size - 1
                        val headerState = header.state
                        validationRow(
                            product,
                            validationIndex,
                            isFirst,
                            isLast,
                            failedValidation.validation,
                            if (headerState.isCollapsed) 0 else allProducts.size,
                            limit,
                            headerState.isCollapsed
                        )
                    }
                    productRows + headerList
                }
                else -> throw NoWhenBranchMatchedException()
            }
            rows.addAll(section)
        }
        downstream.emit(rows)
    }

    private suspend fun emitIndexed(value: Any?) {
        val downstream = target as FlowCollector<IndexedValue<Any?>>
        val nextIndex = captured as Ref.IntRef
        val index = nextIndex.element
        nextIndex.element = index + 1
        // The counter is advanced before this check, so once it wraps past Int.MAX_VALUE to a
        // negative number every later emission throws here instead of emitting a negative index.
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(index, value))
    }

    suspend fun emitInt(value: Int) {
        // Kind 19 keeps a list scrolled to the selection, and every other kind starts sharing on the
        // first positive count.
        when (kind) {
            19 -> {
                val selectedIndex = captured as MutableIntState
                selectedIndex.intValue = value
                val listState = target as LazyListState
                // Scroll only when the selected item is not on screen
                if (listState.layoutInfo.visibleItemsInfo.none { it.index == value }) {
                    listState.scrollToItem(value)
                }
            }
            else -> {
                // Only a positive value starts sharing, and the BooleanRef makes sure START goes
                // downstream once; zero, negative or repeated values emit nothing.
                if (value > 0) {
                    val started = target as Ref.BooleanRef
                    if (!started.element) {
                        started.element = true
                        val downstream = captured as FlowCollector<SharingCommand>
                        downstream.emit(SharingCommand.START)
                    }
                }
            }
        }
    }

    /**
     * Each kind casts target, captured and value to the types its branch needs; a mismatch throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val targetValue = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                // Animate vertical moves, jump straight to anything else
                if (animatable.value.isSpecified && targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                ) {
                    (captured as CoroutineScope).launch { animatable.animateTo(targetValue) }
                } else {
                    animatable.snapTo(targetValue)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val rippleIndication = target as RippleIndicationInstance
                val scope = captured as CoroutineScope
                when (interaction) {
                    is PressInteraction.Press -> rippleIndication.addRipple(interaction, scope)
                    is PressInteraction.Release -> rippleIndication.removeRipple(interaction.press)
                    is PressInteraction.Cancel -> rippleIndication.removeRipple(interaction.press)
                    // Hover, focus and drag interactions go to the state layer, which fades its alpha in or out.
                    else -> rippleIndication.updateStateLayer(interaction, scope)
                }
            }
            // Kinds 2 to 4 were paging's own collectors (the snapshot's hint loads, the presenter's
            // event collection, separator insertion). Their owners and members are private to the
            // paging library, which runs its own copy, so no project flow reaches them here.
            2, 3, 4 -> Unit
            // dead: nothing builds kind 5
            5 -> Unit
            6 -> {
                val downstream = target as FlowCollector<List<DiffItem>>
                val pair = value as Pair<*, *>
                val catalogueProduct = pair.first as CatalogueProductDetail
                val productItemDataSource = pair.second as ProductItemDataSource
                val items = ArrayList<DiffItem>()
                // SKUs with no product are skipped; if none have one an empty list is emitted.
                for (sku in catalogueProduct.additionalSkus) {
                    val product = sku.product
                    if (product != null) {
                        val itemData = DortatiaHelpers.buildProductState(productItemDataSource, product)
                        val skuData = CatalogueProductContent(sku, itemData)
                        items.add(CatalogueProductItem(skuData))
                    }
                }
                // Every item here is a CatalogueProductItem, so this emits a fresh item for each
                // one, built from the same data.
                val result = items.map { item ->
                    if (item is CatalogueProductItem) CatalogueProductItem(item.content) else item
                }
                downstream.emit(result)
            }
            // dead: nothing builds kind 7 (SearchResultsLoader collects into collectors.ViewModelFlowTransformer,
            // which exists nowhere)
            7 -> Unit
            // dead: nothing builds kind 8 (its only builder, SydarexFlowCollector.collectWith, has no caller)
            8 -> Unit
            // dead: nothing builds kind 9
            9 -> Unit
            // dead: nothing builds kind 10
            10 -> Unit
            // dead: nothing builds kind 11
            11 -> Unit
            // dead: nothing builds kind 12
            12 -> Unit
            // dead: nothing builds kind 13
            13 -> Unit
            // dead: nothing builds kind 14
            14 -> Unit
            // dead: nothing builds kind 15
            15 -> Unit
            // dead: nothing builds kind 16
            16 -> Unit
            // dead: nothing builds kind 17
            17 -> Unit
            // dead: nothing builds kind 18
            18 -> Unit
            19 -> emitInt((value as Number).toInt())
            20 -> {
                val outcome = value as Result<List<Any?>>
                val searchTerm = target as String?
                val viewModel = captured as StoreSearchViewModel
                if (outcome.exceptionOrNull() == null) {
                    val results = outcome.getOrThrow()
                    // Empty results with a null search term fall through to the loaded state with
                    // an empty store list rather than the no-results path.
                    if (results.isEmpty() && searchTerm != null) {
                        viewModel.onLocalitySearch(searchTerm)
                    } else {
                        viewModel.uiState.value = StoresLoaded(StoreList(results))
                    }
                } else {
                    viewModel.uiState.value = SearchFailed.INSTANCE
                    val searchBundle = viewModel.searchBundle
                    val analytics = viewModel.trackingAnalytics as AnalyticsTracker
                    if (searchBundle is `StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch`) {
                        val localityName = searchBundle.searchLocality?.suburb
                        val keyword = searchBundle.typedTerm
                        analytics.trackAction(StoreFinderErrorEvent(localityName, keyword))
                    } else {
                        analytics.trackAction(StoreFinderErrorEvent(null, null))
                    }
                }
            }
            // dead: nothing builds kind 21 (TransactionListStateCoroutine collects inline)
            21 -> Unit
            23 -> emitValidationErrors(value)
            // dead: nothing builds kind 24
            24 -> Unit
            25 -> emitIndexed(value)
            else -> emitInt((value as Number).toInt())
        }
    }
}
