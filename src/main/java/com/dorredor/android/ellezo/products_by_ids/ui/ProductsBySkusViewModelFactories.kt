package com.dorredor.android.ellezo.products_by_ids.ui

import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import app.category.ProductSearchDataSource
import app.engine2.DispatcherProvider
import app.galrinex.BrateNixUseCase
import app.ixtevel.FeatureFlagProvider
import app.onboarding.NotificationPromptPolicy
import app.profile.ProfileRepository
import app.profile3.BrowseAsGuestUseCase
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import app.shop.ShopSimilarHandler
import app.shoppinglist4.UpdateProductUseCase
import app.trolley.repository.LocalTrolleyCrudUseCase
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsBySkusNavigationItem
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import listflow.FetchListUseCase
import search.SearchDelegatesFactory
import app.ellezo.bottomnav.ProductsBySkusViewModelFactory as ViewModelFactory

/** The SKU list's view model factory with the named arguments its screen passes. */
internal fun ProductsBySkusViewModelFactory(
    productsRepository: ProductSearchDataSource,
    shoppingListManager: UpdateProductUseCase,
    shoppingListQueries: FetchListUseCase,
    trolleyStore: LocalTrolleyCrudUseCase,
    dispatcherProvider: DispatcherProvider,
    productSearchAnalytics: ProductSearchAnalytics,
    shoppingListAnalytics: ShoppingListAnalytics,
    brateNixUseCase: BrateNixUseCase,
    profileCompletionCheck: BrowseAsGuestUseCase,
    notificationPromptPolicy: NotificationPromptPolicy,
    uiFlags: UiFlags,
    trolleyAnalytics: TrolleyAnalytics,
    profileRepository: ProfileRepository,
    shopSimilarTracker: ShopSimilarTracker,
    shopSimilarHandler: ShopSimilarHandler,
    sessionIdHolder: SessionIdHolder,
    featureFlagProvider: FeatureFlagProvider,
    tabTitleProvider: TabTitleProvider,
    productSearchDelegatesFactory: SearchDelegatesFactory,
    bundle: ProductsBySkusNavigationItem.ProductsBySkusBundle,
) = ViewModelFactory(
    dispatcherProvider,
    profileRepository,
    featureFlagProvider,
    bundle,
    shopSimilarHandler,
    profileCompletionCheck,
    tabTitleProvider,
    sessionIdHolder,
    uiFlags,
    shoppingListQueries,
    shoppingListManager,
    notificationPromptPolicy,
    productsRepository,
    brateNixUseCase,
    trolleyStore,
    shoppingListAnalytics,
    productSearchAnalytics,
    shopSimilarTracker,
    trolleyAnalytics,
    productSearchDelegatesFactory,
)
