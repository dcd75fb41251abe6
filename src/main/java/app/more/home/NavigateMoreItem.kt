/*
 * Routes a tapped More list item to its destination inside one viewModelScope coroutine. Most
 * branches pass a navigation item to handleLinkAction and then record the item with
 * setSelectedItemType, while web destinations emit OpenInCustomTab or OpenInExternalBrowser on
 * _navigationEvents. Items that need a signed-in user check uiState first and then raise a sign-in
 * or authentication event, set a dialog flag or start a guest flow that carries a pending target.
 * The MY_ORDERS and COLES_PLUS branches make no setSelectedItemType call, and a destination
 * without its own case is only marked as selected.
 */
package app.more.home

import analytics.trolley.AbandonedTrolleyAnalytics
import app.filters2.DalreVelFilter
import app.list.validation.ProductScope
import app.loyalty.Brand
import app.more.deeplinks.HelpAndContactRoute
import app.more2.TermsAndConditionsEvent
import app.nav.NavRoute
import app.navigation3.AppDestination
import app.recipes.RecipesAnalytics
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem
import com.dorredor.android.core_navigation.navitems.catalogue.CatalogueNavigationItem
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexSdkNavigationItem
import com.dorredor.android.core_navigation.navitems.more.ColesProfileNavigationItem
import com.dorredor.android.core_navigation.navitems.more.DeliveryAddressesNavigationItem
import com.dorredor.android.core_navigation.navitems.more.MoreMyStoreNavigationItem
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryListItem
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.more.home.nav_items.MoreAbandonedTrolleyNavigationItem
import com.dorredor.android.more.home.nav_items.MoreHelpNavigationItem
import com.dorredor.android.more.home.nav_items.MoreTermsNavigationItem
import com.dorredor.android.more.home.ui.AuthMoreLocation
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Navigates to the destination for the given More item.
 *
 * @param item The AppDestination identifying which More list item to open.
 */
internal fun MoreViewModel.navigateToMoreItem(item: AppDestination) {
    viewModelScope.launch {
        when (item) {
            AppDestination.MAGAZINE -> {
                viewModelScope.launch {
                    // This waits for the first config with a magazine URL, so it gets its
                    // own coroutine and setSelectedItemType below still runs. It emits one
                    // OpenInCustomTab, while a flow that ends without a magazine URL
                    // emits nothing.
                    appMessageRepository.appConfig
                        .mapNotNull { message -> message?.urls?.magazineUrl }
                        .firstOrNull()
                        ?.let {
                            _navigationEvents.emit(MoreNavigationEvent.OpenInCustomTab(it))
                        }
                }
                setSelectedItemType(item)
            }
            AppDestination.HELP_CONTACT -> {
                analytics.trackAction(HelpAndContactRoute())
                handleLinkAction(MoreHelpNavigationItem())
                setSelectedItemType(item)
            }
            AppDestination.TERMS -> {
                analytics.trackAction(TermsAndConditionsEvent())
                handleLinkAction(MoreTermsNavigationItem())
                setSelectedItemType(item)
            }
            AppDestination.COLES -> {
                // A logged-in user and a tablet both open the Coles profile directly, so only a
                // signed-out phone user is asked to authenticate.
                if (uiState.value.isLoggedInToColes) {
                    handleLinkAction(ColesProfileNavigationItem())
                    setSelectedItemType(item)
                } else if (uiState.value.isTablet) {
                    handleLinkAction(ColesProfileNavigationItem())
                    setSelectedItemType(item)
                } else {
                    // This location carries no pending target, unlike the transactions dialog
                    // action, and the item is marked selected as soon as the event is offered,
                    // before any sign-in finishes.
                    _navigationEvents.tryEmit(
                        MoreNavigationEvent.AuthenticateColes(
                            AuthMoreLocation(pendingNavigation = null),
                        ),
                    )
                    setSelectedItemType(item)
                }
            }
            AppDestination.SYDAREX -> {
                // This runs before the selriTra check. With no profile the user is sent to
                // sign in and the selection stays unchanged.
                refreshProfile()
                if (uiState.value.selriTra == null) {
                    onSignInClicked()
                } else {
                    handleLinkAction(SydarexSdkNavigationItem(DalreVelFilter.NONE))
                    setSelectedItemType(item)
                }
            }
            AppDestination.MY_ORDERS -> {
                // Reads the current config snapshot without waiting. If the config, its urls or
                // myOrdersUrl is null, the fixed fallback string is used instead.
                val url = (configurationRepository.configFlow.value)?.urls?.myOrdersUrl
                    ?: "https://www.grocer.example/account/orders"
                // emit suspends this coroutine until the event is accepted. This branch never
                // records the item as selected.
                _navigationEvents.emit(MoreNavigationEvent.OpenInExternalBrowser(url))
            }
            AppDestination.TRANSACTION_HISTORY -> {
                if (!uiState.value.isLoggedInToColes) {
                    // A signed-out user gets a dialog flag in a copied state instead of
                    // navigation, and the selected item stays unchanged.
                    uiState.value = uiState.value.copy(showTransactionsNotLoggedInDialog = true)
                } else {
                    handleLinkAction(TransactionHistoryListItem())
                    setSelectedItemType(item)
                }
            }
            AppDestination.ABANDONED_TROLLEY -> {
                analytics.trackAction(AbandonedTrolleyAnalytics())
                handleLinkAction(MoreAbandonedTrolleyNavigationItem())
                setSelectedItemType(item)
            }
            AppDestination.RECIPES -> {
                analytics.trackAction(RecipesAnalytics())
                // The URL lookup and the emit run in a child coroutine, so setSelectedItemType
                // below runs without waiting for the recipes URL.
                viewModelScope.launch {
                    _navigationEvents.emit(
                        MoreNavigationEvent.OpenInCustomTab(
                            appMessageRepository.getRecipesUrl(),
                        ),
                    )
                }
                setSelectedItemType(item)
            }
            AppDestination.BOUGHT_BEFORE -> {
                // This follows the same profile check as SYDAREX with the branches swapped. With a
                // profile, Sydarex opens with DalreVelFilter.BOUGHT_BEFORE instead of NONE;
                // without one, sign-in is requested and nothing is selected.
                refreshProfile()
                if (uiState.value.selriTra != null) {
                    handleLinkAction(SydarexSdkNavigationItem(DalreVelFilter.BOUGHT_BEFORE))
                    setSelectedItemType(item)
                } else {
                    onSignInClicked()
                }
            }
            AppDestination.MY_STORE -> {
                handleLinkAction(MoreMyStoreNavigationItem())
                setSelectedItemType(item)
            }
            AppDestination.CATALOGUE -> {
                handleLinkAction(CatalogueNavigationItem())
                setSelectedItemType(item)
            }
            AppDestination.DELIVERY_ADDRESSES -> {
                if (uiState.value.isLoggedInToColes) {
                    handleLinkAction(DeliveryAddressesNavigationItem())
                    setSelectedItemType(item)
                } else {
                    // A signed-out user is sent through the browse-as-guest item. Its Coles
                    // authorization data names delivery addresses as the pending target, and the
                    // item is not marked selected.
                    val authLocation = AuthMoreLocation(
                        pendingNavigation = MoreNavigationTarget.NAVIGATE_DELIVERY_ADDRESSES,
                    )
                    handleLinkAction(
                        BrowseAsGuestItem(
                            BrowseAsGuestItem.BrowseAsGuestItemBundle(
                                actionContext = NavRoute.MORE_ADDRESSES.value,
                                authRequestData = AuthorizationRequestData(
                                    requestLocation = authLocation,
                                    brand = Brand.COLES,
                                ),
                            ),
                        ),
                    )
                }
            }
            AppDestination.STORE_FINDER -> {
                handleLinkAction(
                    StoreSearchNavigationItem(
                        config = StoreSearchConfig(
                            expectedBrand = ProductScope.ALL,
                        ),
                    ),
                )
                setSelectedItemType(item)
            }
            AppDestination.COLES_PLUS -> {
                // Only emitColesPlusUrl is called, so the selected item is left as it was.
                emitColesPlusUrl()
            }
            else -> {
                // Any destination without its own case, for example one added to AppDestination
                // later, is only marked as selected and emits no navigation event.
                setSelectedItemType(item)
            }
        }
    }
}
