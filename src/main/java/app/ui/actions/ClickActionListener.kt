package app.ui.actions

import accountlist.LoggedInContent
import accountlist.LoggedInDelegate
import accountlist.LoggedOutContent
import accountlist.LoggedOutDelegate
import android.view.View
import androidx.lifecycle.viewModelScope
import app.catalogue2.CatalogueItemDelegate
import catalogue.home.CatalogueItem
import app.checkout.databinding.DateSlotBindingBase as DaySelectorBinding
import app.checkout.databinding.AbstractSlotBinding as SlotTagBinding
import app.checkout.BaggingUiModel
import app.checkout.DayUiModel
import app.checkout.SlotUiModel
import app.checkout.review.CheckoutReviewProductItem
import app.checkout.review.ErrorProductDelegate
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_models.trolley.TrolleyOrderItem
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem
import app.locality.search.SendStoreDetailNavigation
import com.dorredor.android.store.search.result.map.ui.StoreResultMapFragment
import com.facebook.d_2
import com.google.android.material.card.MaterialCardView
import app.deliveryaddress.DeliveryAddressCheckableViewHolder
import app.deliveryaddress.DeliveryAddressDelegate
import com.google.android.material.snackbar.Snackbar as m_2
import com.google.android.material.snackbar.SnackbarAccess
import kotlinx.coroutines.launch
import app.productlist.more.MoreDelegateContent
import app.productlist.more.MoreItemDelegate
import app.searchhistory.SearchHistoryDelegate
import app.screen.tag.SearchSuggestionsDelegate
import app.screen.tag.SearchSuggestionsDelegateContent
import app.screen.tag.SearchTermAddToListDelegate
import app.config.values.SearchSuggestionContent as SearchContent
import app.config.values.SearchSuggestionDelegate as SearchContentDelegate
import app.config.values.SearchHistoryDelegate as SearchTermDelegate
import app.trolley.analytics2.AnalyticsTrolleyOrderItemMapper
import app.trolley.picker.TrolleyPickerQuantityAdapter
import app.trolley.picker.TrolleyPickerQuantityViewHolder
import app.trolley4.TrolleyRowConfig
import app.trolley4.TrolleyOrderDelegate
import app.lordania.OrderPermissionsDelegate
import app.lordania.PermissionItem

/**
 * Shared click listener: [action] selects which handler runs with [receiver] and [argument].
 */
class ClickActionListener(val receiver: Any?, val action: Int, val argument: Any) :
    View.OnClickListener {
    /**
     * Each branch casts receiver and argument to the types its action number expects. A mismatched
     * pairing throws ClassCastException only when the view is clicked, so the number and both
     * objects must be chosen together.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // dead: nothing builds kind 0
            }
            1 -> {
                val delegate = receiver as CatalogueItemDelegate
                val catalogueItem = argument as CatalogueItem
                delegate.onCatalogueClick(catalogueItem)
            }
            2 -> {
                // dead: nothing builds kind 2
            }
            3 -> {
                // dead: nothing builds kind 3
            }
            4 -> {
                val handler = receiver as SearchTermDelegate
                val searchTerm = argument as String
                handler.onClick.invoke(searchTerm)
            }
            5 -> {
                val handler = receiver as SearchContentDelegate
                val model = argument as SearchContent
                handler.onClick.invoke(model.searchSuggestion)
            }
            6 -> {
                val delegate = receiver as OrderPermissionsDelegate
                val content = argument as PermissionItem
                delegate.navigator.invoke(content.permission)
            }
            7 -> {
                val onTurnOnPermissionClicked = receiver as (Any?) -> Unit
                val storeNearMeResultItem = argument as PermissionItem
                onTurnOnPermissionClicked.invoke(storeNearMeResultItem.permission)
            }
            8 -> {
                val holder = receiver as DeliveryAddressCheckableViewHolder
                val delegate = argument as DeliveryAddressDelegate
                // A holder with no bound item ignores the click.
                val item = holder.content ?: return
                val deliveryAddress = item.content.addressId
                delegate.titleFormatter.invoke(deliveryAddress)
            }
            9 -> {
                // dead: nothing builds kind 9
            }
            10 -> {
                // dead: nothing builds kind 10
            }
            11 -> {
                val delegate = receiver as MoreItemDelegate
                val content = argument as MoreDelegateContent
                delegate.onMoreItemClicked.invoke(content)
            }
            12 -> {
                val delegate = receiver as LoggedInDelegate
                val content = argument as LoggedInContent
                delegate.listener.invoke(content)
            }
            13 -> {
                val delegate = receiver as LoggedOutDelegate
                val item = argument as LoggedOutContent
                delegate.listener.invoke(item)
            }
            14 -> {
                // dead: nothing builds kind 14
            }
            15 -> {
                val delegate = receiver as SearchHistoryDelegate
                val searchTerm = argument as String
                delegate.searchHistoryClickHandler.invoke(searchTerm)
            }
            16 -> {
                val delegate = receiver as SearchSuggestionsDelegate
                val content = argument as SearchSuggestionsDelegateContent
                delegate.clickListener.invoke(content.searchSuggestion, content.correlationId, content.index)
            }
            17 -> {
                val delegate = receiver as SearchTermAddToListDelegate
                val searchTerm = argument as String
                delegate.clickListener.invoke(searchTerm)
            }
            18 -> {
                // dead: nothing builds kind 18
            }
            19 -> {
                // dead: nothing builds kind 19
            }
            20 -> {
                val fragment = receiver as StoreResultMapFragment
                val store = argument as Store
                val storeSearchViewModel = fragment.viewModel.sharedViewModel.storeSearchSharedViewModel
                // The map's point of reference; without one both coordinates are sent as null.
                val searchValues = fragment.viewModel.userLocation?.position
                // The brand id is passed as text, e.g. 1234 becomes "1234".
                val storeNumber = store.brandId.toString()
                val bundle = StoreDetailNavigationItem.StoreDetailsBundle(
                    store.storeId,
                    storeNumber,
                    searchValues?.latitude,
                    searchValues?.longitude,
                )
                storeSearchViewModel.viewModelScope.launch { SendStoreDetailNavigation(storeSearchViewModel, bundle)() }
            }
            21 -> {
                val item = receiver as TrolleyOrderItem
                val delegate = argument as TrolleyOrderDelegate
                // The product id is sent as a string, e.g. 42 becomes "42".
                delegate.onItemClicked.invoke(item.product.productId.toString())
            }
            22 -> {
                val delegate = receiver as TrolleyOrderDelegate
                val order = argument as TrolleyRowConfig
                delegate.onSaveClicked.invoke(order.item)
            }
            23 -> {
                val delegate = receiver as TrolleyOrderDelegate
                val orderItem = argument as AnalyticsTrolleyOrderItemMapper
                delegate.onQuantityRemoved.invoke(orderItem)
            }
            24 -> {
                val binding = receiver as d_2
                val slot = argument as BaggingUiModel
                // An already checked card ignores the click, so onSelected fires only when the
                // selection changes. A null onSelected does nothing.
                if ((binding.c as MaterialCardView).isChecked) return
                val action = slot.optionSelectionState
                action?.invoke()
            }
            25 -> {
                val binding = receiver as DaySelectorBinding
                val day = argument as DayUiModel
                // As with the bagging card, a checked day card ignores repeat clicks.
                if (binding.cardView.isChecked) return
                val action = day.pendingAction
                action?.invoke()
            }
            26 -> {
                val binding = receiver as SlotTagBinding
                val slot = argument as SlotUiModel
                // A checked slot card ignores repeat clicks, so onSelected is not sent twice for
                // the same slot.
                if (binding.slotCheckBox.isChecked) return
                val action = slot.callback
                action?.invoke()
            }
            27 -> {
                val delegate = receiver as ErrorProductDelegate
                val item = argument as CheckoutReviewProductItem
                delegate.onInfoClick.invoke(item.sectionIndex, item.checkoutErrorProduct)
            }
            28 -> {
                val holder = receiver as TrolleyPickerQuantityViewHolder
                val adapter = argument as TrolleyPickerQuantityAdapter
                // An unbound holder ignores the click; otherwise the holder's adapter position
                // is passed on unchanged.
                if (holder.item == null) return
                val index = holder.bindingAdapterPosition
                adapter.callbacks.invoke(index)
            }
            else -> {
                val host = receiver as m_2
                val listener = argument as View.OnClickListener
                // The wrapped listener runs before the bar is dismissed, so it sees the state from
                // before that call.
                listener.onClick(view)
                SnackbarAccess.dispatchDismiss(host, 1)
            }
        }
    }
}
