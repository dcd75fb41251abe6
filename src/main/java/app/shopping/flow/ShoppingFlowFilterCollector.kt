/*
 * Filters or reshapes the values of a Kotlin flow, with one collector class serving many
 * pipelines. Each instance is fixed to one integer mode at construction, and every `emit` runs
 * only that mode's branch. That branch forwards the value, forwards something derived from it, or
 * drops it. The class keeps no state beyond its two fields, so results depend only on the mode and
 * the incoming value. Branches that cast with `as` throw ClassCastException on an unexpected type,
 * while branches that test with `is` quietly drop it.
 */
package app.shopping.flow

import app.list.model.CheckState
import app.list.model.Product2
import app.more.home.MoreSimpleEvent
import app.result4.Success
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_usecase.authorization.AuthListLocation
import com.dorredor.android.core_usecase.authorization.AuthBrateNixSelectorLocation
import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * `downstream` receives whatever survives the filter, and `mode` selects the branch for the
 * lifetime of the instance. Every mode from 0 through 28 has its own branch.
 */
internal class ShoppingFlowFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Each call emits at most one value downstream, so one upstream value yields zero or one
     * output. The call suspends for as long as `downstream.emit` does.
     */
    override suspend fun emit(value: Any?) {
        // Any mode outside 0..28, such as a negative number or 29, falls through to the `else`
        // branch at the end.
        when (mode) {
            0 -> {
                // Only authorization states whose request came from the shopping-mode selector
                // location pass through; the comparison is by equality with that object.
                val state = value as app.session2.AuthorizationState

                if (state.requestData.location == AuthBrateNixSelectorLocation) {
                    downstream.emit(state)
                }
            }
            8 -> {
                val state = value as app.shoppinglist5.IdleState

                // Forwards only the `result` field, so downstream never sees the surrounding
                // state.
                downstream.emit(state.result)
            }
            16 -> {
                if (value is app.navigation3.CloseDestination) {
                    downstream.emit(value)
                }
            }
            17 -> {
                // Every upstream value becomes `Unit`, so downstream learns only that an emission
                // happened. Mode 15 behaves the same.
                downstream.emit(Unit)
            }
            6 -> {
                val authState = value as app.session2.AuthorizationState

                // Maps the auth outcome to a string resource id: `EmptyState` picks the successful
                // message and `UnsuccessfulState` the unsuccessful one. Any other state produces
                // nothing downstream.
                val message = when (authState.authState) {
                    is app.session2.EmptyState ->
                        R.string.coles_auth_successful_message

                    is app.session2.UnsuccessfulState ->
                        R.string.coles_auth_unsuccessful_message
                    else -> null
                }

                if (message != null) {
                    downstream.emit(message)
                }
            }
            18 -> {
                // Each upstream value, whatever it is, turns into the same constant event.
                downstream.emit(MoreSimpleEvent.TRACK_MORE_NAV)
            }
            1 -> {
                val products = value as Set<Long>
                // Emits the count of ids. Because the input is a Set, duplicates are already
                // collapsed, so {3, 5} emits 2.
                downstream.emit(products.size)
            }
            27 -> {
                val authorizationState = value as app.session2.AuthorizationState

                // Drops only states equal to `LoadState.Idle` and passes everything else
                // unchanged. Modes 25, 4 and 14 apply the same test.
                if (authorizationState.authState != app.session2.LoadState.Idle) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val authorizationState = value as app.session2.AuthorizationState

                // Both conditions must hold: the state is an `EmptyState` and the request is for
                // the COLES brand. A successful state for another brand is dropped.
                if (authorizationState.authState is app.session2.EmptyState &&
                    authorizationState.requestData.brand == app.loyalty.Brand.COLES
                ) {
                    downstream.emit(value)
                }
            }
            5 -> {
                val state = value as app.session2.AuthorizationState

                // Same as mode 0, but it matches the list location instead of the selector
                // location.
                if (state.requestData.location == AuthListLocation) {
                    downstream.emit(state)
                }
            }
            7 -> {
                // Unlike mode 8, a value of another type is dropped instead of throwing, and the
                // whole state is forwarded rather than its result.
                if (value is app.shoppinglist5.IdleState) {
                    downstream.emit(value)
                }
            }
            2 -> {
                val products = value as List<*>
                // Empty lists are dropped; any non-empty list is forwarded as-is, whatever its
                // element type. Mode 9 does the same.
                if (products.isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            26 -> {
                val data = value as app.product2.ProductItemDataSource

                // Forwards just the active mode held by the data source.
                downstream.emit(data.activeBrateNix)
            }
            25 -> {
                val authorizationState = value as app.session2.AuthorizationState

                if (authorizationState.authState != app.session2.LoadState.Idle) {
                    downstream.emit(value)
                }
            }
            4 -> {
                val authorizationState = value as app.session2.AuthorizationState

                if (authorizationState.authState != app.session2.LoadState.Idle) {
                    downstream.emit(value)
                }
            }
            14 -> {
                val state = value as app.session2.AuthorizationState

                if (state.authState != app.session2.LoadState.Idle) {
                    downstream.emit(value)
                }
            }
            15 -> {
                downstream.emit(Unit)
            }
            11 -> {
                // Produces one `ProductQty` per product, in input order. A product whose item
                // status is CHECKED gets `isSelected = true`, and quantity is copied from the
                // item.
                val productList = value as List<Product2>

                val productDetails =
                    productList.map {
                        ProductQty(
                            id = it.detail.productId.toInt(),
                            isSelected = it.item.status == CheckState.CHECKED,
                            quantity = it.item.qty
                        )
                    }

                downstream.emit(productDetails)
            }

            12 -> {
                // Only nulls are filtered out; every non-null value passes through unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            13 -> {
                val array = value as List<app.entities.ShoppingListWithItemCount>
                // Emits the list names in the same order as the input; an empty input gives an
                // empty list, which is still emitted.
                val names = array.map { it.shoppingList.name }
                downstream.emit(names)
            }
            // No flow collects with mode 10, and the loading state it filtered for exists nowhere.
            10 -> {}

            9 -> {
                val products = value as List<*>

                if (products.isNotEmpty()) {
                    downstream.emit(value)
                }
            }

            19 -> {
                // Only the in-store variant passes, and other `BrateNix` variants are dropped.
                // Mode 21 is identical.
                if (value is BrateNix.Instore) {
                    downstream.emit(value)
                }
            }

            20 -> {
                val welvoZo = value as BrateNix

                // Any BrateNix other than Instore makes this cast throw. Mode 23 emits null
                // instead.
                val instoreShopping = welvoZo as BrateNix.Instore

                downstream.emit(instoreShopping.store)
            }

            21 -> {
                if (value is BrateNix.Instore) {
                    downstream.emit(value)
                }
            }

            22 -> {
                val welvoZo = value as BrateNix

                val instoreShopping = welvoZo as BrateNix.Instore

                downstream.emit(instoreShopping.store)
            }

            23 -> {
                val welvoZo = value as BrateNix
                // Unlike modes 20 and 22, a non-Instore mode is not dropped and does not throw:
                // downstream receives null.
                var instoreShopping: Any? = null

                if (welvoZo is BrateNix.Instore) {
                    instoreShopping = welvoZo.store
                }

                downstream.emit(instoreShopping)
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val methodTypes = value as List<app.shopping6.BrateNixType>

                // This `when` is the lambda's result, so it must cover every BrateNixType.
                // Adding a type will not compile until it gets an item here. The output keeps the
                // input order.
                val shoppingMethods =
                    methodTypes.map { type ->
                        when (type) {
                            app.shopping6.BrateNixType.CLICK_AND_COLLECT -> {
                                UIBrateNixItem(
                                    title = R.string.shopping_mode_click_and_collect,
                                    description = R.string.shopping_mode_click_and_collect_description,
                                    talkbackText = R.string.shopping_mode_click_and_collect_talkback_description,
                                    iconListPlaceholder = R.drawable.ic_outline_bag,
                                    welvoZo = type
                                )
                            }

                            app.shopping6.BrateNixType.INSTORE -> {
                                UIBrateNixItem(
                                    title = R.string.shopping_mode_instore,
                                    description = R.string.shopping_mode_instore_description,
                                    talkbackText = R.string.shopping_mode_instore_talkback_description,
                                    iconListPlaceholder = R.drawable.ic_outline_store,
                                    welvoZo = type
                                )
                            }

                            app.shopping6.BrateNixType.DELIVERY -> {
                                UIBrateNixItem(
                                    title = R.string.shopping_mode_delivery,
                                    description = R.string.shopping_mode_delivery_description,
                                    talkbackText = R.string.shopping_mode_delivery_talkback_description,
                                    iconListPlaceholder = R.drawable.ic_outline_delivery,
                                    welvoZo = type
                                )
                            }
                        }
                    }

                // All items are wrapped in a single object, so an empty type list still emits one
                // `UIOnboardingBrateNix` with an empty `shoppingMethods`.
                downstream.emit(
                    UIOnboardingBrateNix(
                        shoppingMethods = shoppingMethods
                    )
                )
            }
            28 -> {
                // Values of any other type are dropped.
                if (value is TrolleyQueueUpdateState) {
                    downstream.emit(value)
                }
            }

            else -> {
                // Only `Success` instances survive, so in unlisted modes failures and every other
                // value are discarded.
                if (value is Success) {
                    downstream.emit(value)
                }
            }
        }
    }
}
