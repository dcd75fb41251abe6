/*
 * Routes each upstream value through one of many fixed filters or mappings, chosen by an integer
 * selector set at construction, and forwards the result to a downstream collector. Each emit call
 * reads the selector and casts the untyped value to the type that branch expects. It then emits a
 * transformed value, emits the value unchanged, or emits nothing. No state is kept between calls,
 * so values are handled on their own and in arrival order. A value whose type does not match the
 * branch throws at the cast, or where its elements are first used.
 */
package app.ui.compose2

import android.location.Location
import androidx.lifecycle.Lifecycle
import app.config2.AppConfig
import androidx.compose.ui.unit.Constraints
import app.entities.ShoppingListEntity
import app.entities.ShoppingListWithItemCount
import app.entities.ShoppingListWithItemCountEntity
import app.entities.ShoppingListItemWithProductsEntity
import app.entities.ShoppingListWithItems
import app.entities.ShoppingListWithSimpleItemsEntity
import app.melbelix.DismissEvent
import app.melbelix.IdleState
import app.melbelix.LoadingState
import app.melbelix.ReadyState
import app.melbelix.UiEvent
import app.geometry.PackedSize
import app.home.DelegateAdapterItems
import app.home.HomeItemBase
import app.list.model.ListSyncRequest
import app.list.model.ListType
import app.list.model.ProductListEntry
import app.locationtracking.EmptyLocation
import app.locationtracking.LatLng2
import app.locationtracking.LocationState
import app.logging.toShoppingList
import app.loyalty.Brand
import androidx.navigation.NavBackStackEntry
import app.product2.ProductItemDataSource
import app.result4.Success
import app.session2.AuthorizationState
import app.shopping5.ScreenData
import app.shopping5.ScreenState
import app.shopping5.ScreenStateMapper
import app.shopping5.ScreenStateSuspendFunction
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType
import coil.size.Dimension
import app.sizing.SizeDefaults
import coil.size.Size
import app.status.DismissedStatus
import app.status.IdleStatus
import app.status.LoadingStatus
import app.status.ReadyStatus
import app.sydarex.StatusKind
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_ui.compose.component.ComponentInput
import com.dorredor.android.core_ui.compose.component.toUiState
import com.dorredor.android.core_usecase.authorization.AuthHomeLocation
import delivery.addressbook.DeliveryAddressViewState
import delivery.addressbook.DismissEffect
import delivery.addressbook.ScreenState as DeliveryScreenState
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps each value according to [selector] before passing it on to [downstream].
 */
class TransformingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val selector: Int,
) : FlowCollector<Any?> {

    /**
     * Generic list and map casts are unchecked at runtime, so element types are only checked when
     * elements are touched, for example inside the filter lambdas.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Selectors 0 through 28 have their own branches, and any other number falls to the final
        // branch, which treats the value as an AuthorizationState.
        when (selector) {
            0 -> {
                val map = value as Map<*, *>
                // Empty maps are dropped, so downstream only sees maps with at least one entry.
                if (map.isNotEmpty()) {
                    downstream.emit(map)
                }
            }
            1 -> {
                // Keeps only entries whose navigator name is exactly "composable", and a list with
                // no matches still emits, as an empty list.
                val filter = (value as List<NavBackStackEntry>).filter { it.destination.navigatorName == "composable" }
                downstream.emit(filter)
            }
            2 -> {
                val screenState = value as ScreenState
                val updates = screenState.source.updates as Flow<Any?>
                // Both operators take this same screen state, so the new flow is derived from the
                // source's updates in the context of the state it came from.
                val mapped = kotlinx.coroutines.flow.a0_2(updates, ScreenStateSuspendFunction(screenState, null))
                val transformed = kotlinx.coroutines.flow.y_2(mapped, ScreenStateMapper(screenState, null, 1))
                val current = screenState.data
                // Receiver and handler are carried over from the existing data unchanged, and only
                // the flow is replaced.
                val screenData = ScreenData(transformed, current.receiver, current.handler)
                downstream.emit(screenData)
            }
            3 -> {
                // Only the second component is forwarded, the first is ignored, and pairs whose
                // second is null emit nothing.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }
            4 -> {
                val packed = (value as PackedSize).packedValue
                var size: Size? = null
                // An unspecified size still emits, as Size.UNSPECIFIED, and is not treated as
                // too small.
                if (packed == PackedSize.UNSPECIFIED) {
                    size = Size.UNSPECIFIED
                } else if (PackedSize.width(packed) >= .5f && PackedSize.height(packed) >= .5f) {
                    val width = PackedSize.width(packed)
                    // An infinite width passes the half-pixel check and maps to
                    // SizeDefaults.UNDEFINED instead of a pixel count.
                    val pixelSize = if (width.isInfinite() || width.isNaN()) {
                        SizeDefaults.UNDEFINED
                    } else {
                        Dimension.Pixels(PackedSize.width(packed).roundToInt())
                    }
                    val height = PackedSize.height(packed)
                    val heightSize = if (height.isInfinite() || height.isNaN()) {
                        SizeDefaults.UNDEFINED
                    } else {
                        Dimension.Pixels(PackedSize.height(packed).roundToInt())
                    }
                    size = Size(pixelSize, heightSize)
                }
                // Size stays null when either side is under half a pixel, so that value is
                // dropped.
                if (size != null) {
                    downstream.emit(size)
                }
            }
            5 -> {
                val packed = (value as Constraints).packedValue
                var size: Size? = null
                // A zero width or height drops the value, and otherwise a side for which hasWidth
                // or hasHeight is false becomes SizeDefaults.UNDEFINED.
                if (Constraints.width(packed) != 0 && Constraints.height(packed) != 0) {
                    val widthSize = if (Constraints.hasWidth(packed)) {
                        Dimension.Pixels(Constraints.width(packed))
                    } else {
                        SizeDefaults.UNDEFINED
                    }
                    val heightSize = if (Constraints.hasHeight(packed)) {
                        Dimension.Pixels(Constraints.height(packed))
                    } else {
                        SizeDefaults.UNDEFINED
                    }
                    size = Size(widthSize, heightSize)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            6 -> {
                // The data source passes through unchanged only when activeBrateNix is set.
                if ((value as ProductItemDataSource).activeBrateNix != null) {
                    downstream.emit(value)
                }
            }
            7 -> {
                // Only states whose request brand equals this one Brand constant pass, and every
                // other brand emits nothing.
                if ((value as AuthorizationState).requestData.brand == Brand.COLES) {
                    downstream.emit(value)
                }
            }
            8 -> {
                // Converts each entity with toShoppingList, keeping list order and size.
                val list = (value as List<ShoppingListEntity>).map { it.toShoppingList() }
                downstream.emit(list)
            }
            9 -> {
                // Each converted list is paired with its itemQty unchanged.
                val map5 = (value as List<ShoppingListWithItemCountEntity>).map {
                    ShoppingListWithItemCount(it.shoppingList.toShoppingList(), it.itemQty)
                }
                downstream.emit(map5)
            }
            10 -> {
                val itemsEntity = value as ShoppingListWithSimpleItemsEntity
                // Each item is cast to ShoppingListItemWithProductsEntity, and one item that
                // requires sync is enough to emit.
                val any = itemsEntity.items.any { (it as ShoppingListItemWithProductsEntity).shoppingListItem.requiresSync }
                // A list still emits with no items awaiting sync if its remote and local versions
                // differ.
                val versionChanged = itemsEntity.shoppingList.remoteVersion != itemsEntity.shoppingList.localVersion
                if (any || versionChanged) {
                    downstream.emit(value)
                }
            }
            11 -> {
                // This when has no else branch, so it compiles only while these four cases cover
                // every UiEvent, and a new event type must be added here.
                val status: StatusKind = when (value as UiEvent) {
                    is IdleState -> IdleStatus
                    is LoadingState -> LoadingStatus
                    is ReadyState -> ReadyStatus
                    is DismissEvent -> DismissedStatus
                }
                downstream.emit(status)
            }
            12 -> {
                val state = (value as NavBackStackEntry).lifecycle.currentState
                // Only DESTROYED entries are dropped, and every other lifecycle state passes.
                if (state != Lifecycle.State.DESTROYED) {
                    downstream.emit(value)
                }
            }
            13 -> {
                // One null element drops the whole list, while an empty list passes because all is
                // true on no elements.
                if ((value as List<ListSyncRequest?>).all { it != null }) {
                    downstream.emit(value)
                }
            }
            14 -> {
                if ((value as List<*>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            15 -> {
                // Only latitude and longitude are kept, and every other Location field is
                // discarded.
                val lat = (value as Location).latitude
                val lng = value.longitude
                downstream.emit(LatLng2(lat = lat, lng = lng))
            }
            16 -> {
                val locationState = value as LocationState
                // Equality with EmptyLocation filters that one state, and every other
                // LocationState passes unchanged.
                if (locationState != EmptyLocation) {
                    downstream.emit(value)
                }
            }
            17 -> {
                // Emits true when the config is absent and false when it is present, and never
                // forwards the config itself.
                val appConfig = value as AppConfig?
                downstream.emit(appConfig == null)
            }
            18 -> {
                downstream.emit((value as AppConfig).shoppingMethods)
            }
            19 -> {
                // Only the first list of FAVOURITE type is emitted, later matches are ignored, and
                // no match emits nothing.
                val firstOrNull = (value as List<ShoppingList>).firstOrNull { it.type == ListType.FAVOURITE.type }
                if (firstOrNull != null) {
                    downstream.emit(firstOrNull)
                }
            }
            20 -> {
                val withItems = value as ShoppingListWithItems
                // Items with a quantity of zero or below are removed, and the result is rebuilt
                // around the same shoppingList.
                val filter2 = withItems.items.filter { (it as ProductListEntry).item.qty > 0 }
                downstream.emit(ShoppingListWithItems(withItems.shoppingList, filter2))
            }
            21 -> {
                // Keeps only entries whose list type is SHOPPING_LIST, and an empty result still
                // emits.
                val filter3 = (value as List<ShoppingListWithItemCount>).filter { it.shoppingList.type == ListType.SHOPPING_LIST.type }
                downstream.emit(filter3)
            }
            22 -> {
                // Keeps only CLICK_AND_COLLECT and DELIVERY entries, in their original order.
                val filter4 = (value as List<AvailableBrateNix>).filter { it.type == BrateNixType.CLICK_AND_COLLECT || it.type == BrateNixType.DELIVERY }
                downstream.emit(filter4)
            }
            23 -> {
                // The view state passes only while its screen state is Empty.
                if ((value as DeliveryAddressViewState).screenState == DeliveryScreenState.Empty) {
                    downstream.emit(value)
                }
            }
            24 -> {
                // An is-check is used here, not a cast, so values that are not Success are dropped
                // without throwing.
                if (value is Success) {
                    downstream.emit(value)
                }
            }
            25 -> {
                // The upstream value is ignored, and every value becomes the same
                // DismissEffect.instance.
                downstream.emit(DismissEffect.instance)
            }
            26 -> {
                downstream.emit((value as ComponentInput).toUiState())
            }
            27 -> {
                // Wraps the whole list as one DelegateAdapterItems.
                val list2 = DelegateAdapterItems(value as List<HomeItemBase>)
                downstream.emit(list2)
            }
            28 -> {
                // toInt truncates before the comparison, so 3 gives true, 0.9 becomes 0 and gives
                // false, and -2 gives false.
                downstream.emit((value as Number).toInt() > 0)
            }
            else -> {
                // Reached for any selector outside 0 to 28, and passes the state only when its
                // request location is AuthHomeLocation.
                if ((value as AuthorizationState).requestData.location == AuthHomeLocation) {
                    downstream.emit(value)
                }
            }
        }
    }
}
