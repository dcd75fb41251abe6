/*
 * Lets a view model provider build a ShopSimilarViewModel from the navigation bundle and the
 * services given to this factory's constructor. create ignores the requested class and returns
 * that one view model, cast to the caller's type.
 */
package app.shopsimilar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import app.engine2.DispatcherProvider
import app.galrinex.BrateNixUseCase
import app.productdetail.ShopSimilarViewModel
import app.profile3.BrowseAsGuestUseCase
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import app.trolley.repository.LocalTrolleyCrudUseCase
import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem
import listflow.FetchListUseCase

/**
 * Builds the shop-similar view model for the navigation bundle, whatever class is requested.
 */
class ShopSimilarViewModelFactory(
    private val bundle: ShopSimilarNavigationItem.ShopSimilarBundle,
    private val dispatcherProvider: DispatcherProvider,
    private val brateNixUseCase: BrateNixUseCase,
    private val fetchListUseCase: FetchListUseCase,
    private val browseAsGuestUseCase: BrowseAsGuestUseCase,
    private val localTrolleyCrudUseCase: LocalTrolleyCrudUseCase,
    private val sessionIdHolder: SessionIdHolder,
    private val trolleyAnalytics: TrolleyAnalytics,
    private val bottomNavTabSelectedNotifier: TabTitleProvider,
    private val shopSimilarTracker: ShopSimilarTracker,
    private val trolleyUpdateNotifier: UiFlags,
) : ViewModelProvider.Factory {
    /**
     * The arguments follow the view model's constructor, not this factory's order: the trolley use
     * case comes before guest browsing, the trolley notifier before analytics, and the session
     * holder last. Any reordering must follow that constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ShopSimilarViewModel(
            bundle,
            dispatcherProvider,
            brateNixUseCase,
            fetchListUseCase,
            localTrolleyCrudUseCase,
            browseAsGuestUseCase,
            trolleyUpdateNotifier,
            trolleyAnalytics,
            bottomNavTabSelectedNotifier,
            shopSimilarTracker,
            sessionIdHolder,
        ) as T
}
