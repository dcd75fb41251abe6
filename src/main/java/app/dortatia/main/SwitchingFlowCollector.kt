/*
 * A single FlowCollector adapts the values it receives according to an integer mode fixed at
 * construction. A `when` on mode casts each value to the type that mode expects, then maps it,
 * filters it or forwards it to upstream. Plain `as` casts throw when a value of another type
 * arrives, while the `as?` and `is` branches turn a mismatch into null or a skipped emit. Apart
 * from upstream and mode, no state is kept between calls.
 */
package app.dortatia.main

import app.checkout.BrateNixUiModel
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import com.dorredor.android.core_ui.compose.component.ComponentInput
import com.dorredor.android.core_ui.compose.component.toSelectorItem
import com.dorredor.android.core_ui.compose.component.toUiState
import com.dorredor.android.core_usecase.authorization.AuthTransactionHistoryLocation
import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState
import app.logging.DortatiaHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.locationtracking.LatLng2
import app.locationtracking.SlotList
import ui.pelvelor.PelvelorUiStateMapper.toPelvelorUiState
import app.checkout4.OrderSummaryViewState
import checkout.model.OrderSummaryMapper.toUiOrderSummary
import androidx.paging.PagingData
import app.product2.ProductItemDataSource
import app.session2.AuthorizationState
import app.transactionhistory.TransactionItemMapper
import app.trolley7.FullScreenLoading
import app.trolley7.StoreViewState
import app.trolley7.Success
import trolleyquantity.itemQuantity
import app.melteza.MelteZaSelectionViewState

/**
 * Collector whose behaviour is selected by [mode]: each mode maps, filters or
 * forwards the received values to [upstream].
 */
class SwitchingFlowCollector(
    val upstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Forwards every value of [flow] to [upstream].
     */
    suspend fun emitFlow(flow: Flow<Any?>) {
        // emitAll collects the whole flow and suspends until it completes, so in mode 23 the outer
        // emit returns only after the inner flow has finished.
        upstream.emitAll(flow)
    }

    /**
     * The suppression covers generic casts such as List<TrolleyItem>, whose element types are not
     * checked at cast time, so a wrong element type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any mode outside 0 to 23 forwards non-null values unchanged and drops nulls.
        when (mode) {
            // Sums the item quantities, and a null list yields 0; for example, quantities 2 and 3
            // emit 5.
            0 -> upstream.emit(
                (value as ProductItemDataSource).trolleyShoppingListItems?.sumOf { itemQuantity(it as TrolleyItem) } ?: 0,
            )

            // A value that is not Instore is emitted as null rather than skipped, unlike modes 3
            // and 5.
            1 -> upstream.emit(
                (value as? BrateNix.Instore)?.store,
            )

            // A value that is not a LatLng2 becomes a null emission.
            2 -> upstream.emit(value as? LatLng2)
            3 -> if (value is BrateNix.Instore) {
                upstream.emit(value)
            }

            4 -> upstream.emit(
                (value as BrateNix.Instore).store,
            )

            5 -> if (value is BrateNix.Instore) {
                upstream.emit(value)
            }

            6 -> upstream.emit(
                (value as BrateNix.Instore).store,
            )

            // Only authorization states whose request location equals
            // AuthTransactionHistoryLocation are forwarded; all others are dropped.
            7 -> if ((value as AuthorizationState).requestData.location == AuthTransactionHistoryLocation) {
                upstream.emit(
                    value,
                )
            }

            8 -> upstream.emit(
                DortatiaHelpers.wrapWithDispatcher(value as PagingData<*>, TransactionItemMapper(null)),
            )

            // Only the first selected method is used. If none is selected, or it has no
            // brateNix, nothing is emitted.
            9 -> (value as List<BrateNixUiModel>)
                .firstOrNull { it.isSelected }?.brateNix
                ?.let { upstream.emit(it) }

            10 -> if ((value as List<*>).isNotEmpty()) upstream.emit(value)

            11 -> if ((value as List<*>).isNotEmpty()) upstream.emit(value)

            // Emits true as soon as any item has a pending quantity, and false for an empty list.
            12 -> upstream.emit(
                (value as List<TrolleyItem>).any { trolleyItem ->
                    trolleyItem.pendingQuantity != null
                },
            )

            // This is the complement of mode 12: the list passes only when no item is pending, and
            // an empty list passes.
            13 -> if ((value as List<TrolleyItem>).none { trolleyItem ->
                    trolleyItem.pendingQuantity != null
                }
            ) {
                upstream.emit(value)
            }

            // With duplicate productIds the last item wins; for example, [(A,1),(A,4)] emits
            // {A=4}.
            14 -> upstream.emit(
                (value as List<TrolleyItem>)
                    .associateBy(keySelector = { it.productId }, valueTransform = { it.quantity }),
            )

            15 -> upstream.emit(
                toPelvelorUiState(value as SlotList),
            )

            // Only true is forwarded, so a false value produces no emission.
            16 -> if (value as Boolean) upstream.emit(value)

            17 -> upstream.emit(
                toUiOrderSummary(value as OrderSummaryViewState),
            )

            18 -> if (value is Success || value is FullScreenLoading) {
                upstream.emit(
                    value,
                )
            }

            19 -> if (value is TrolleyQueueUpdateState.TrolleyUpdateSuccess) {
                upstream.emit(value)
            }

            20 -> (value as ComponentInput).let { componentInput ->
                upstream.emit(
                    StoreViewState(
                        selectedMethod = componentInput.brateNix?.toSelectorItem(),
                        uiState = componentInput.toUiState(),
                    ),
                )
            }

            21 -> if (value is Success) {
                upstream.emit(value)
            }

            22 -> (value as MelteZaSelectionViewState).currentSelectedSlot.brateNix?.let { updatedSlot ->
                upstream.emit(updatedSlot)
            }

            // Nested flows are flattened into the same upstream.
            23 -> emitFlow(value as Flow<Any?>)

            else -> if (value != null) upstream.emit(value)
        }
    }
}
