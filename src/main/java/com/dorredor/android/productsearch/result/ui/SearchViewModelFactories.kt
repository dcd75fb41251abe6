package com.dorredor.android.productsearch.result.ui

import analytics.AppAnalytics
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import app.category.ProductSearchRepository
import app.engine2.DispatcherProvider
import app.galrinex.BrateNixUseCase
import app.home.sync.HomeLayoutSyncer
import app.identity.UniqueIdentifier
import app.ixtevel.FeatureFlagProvider
import app.onboarding.NotificationPromptPolicy
import app.profile.ProfileRepository
import app.profile3.ProfileCompletionCheck
import app.session2.AuthorizationStateEmitter
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import app.shop.ShopSimilarHandler
import app.shoppinglist4.ShoppingListManager
import app.trolley.repository.TrolleyStoreImpl
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem.ProductSearchResultBundle
import listflow.ShoppingListQueries
import search2.ProductsRepository

/** The results view model factory with the argument names the fragment passes; same order as its constructor. */
fun SearchViewModelFactory(
    productSearchRepository: ProductSearchRepository,
    shoppingListManager: ShoppingListManager,
    shoppingListQueries: ShoppingListQueries,
    trolleyStore: TrolleyStoreImpl,
    dispatcherProvider: DispatcherProvider,
    productSearchAnalytics: ProductSearchAnalytics,
    searchBundle: ProductSearchResultBundle,
    searchIdProvider: UniqueIdentifier,
    syncViewModel: app.checkout.sync.ProductSearchViewModel,
    shoppingListAnalytics: ShoppingListAnalytics,
    promoCache: BrateNixUseCase,
    settingsService: ProfileCompletionCheck,
    brateNixRepository: NotificationPromptPolicy,
    logoutHandler: UiFlags,
    sessionInterceptor: TabTitleProvider,
    userRepository: SessionIdHolder,
    trolleyAnalytics: TrolleyAnalytics,
    preferences: ProfileRepository,
    appAnalytics: AppAnalytics,
    conditionEmitter: AuthorizationStateEmitter,
    productRepository: ProductsRepository,
    environmentRepository: HomeLayoutSyncer,
    shopSimilarAnalytics: ShopSimilarTracker,
    appConfig: FeatureFlagProvider,
    shopSimilarHandler: ShopSimilarHandler,
): productsearch.SearchViewModelFactory = productsearch.SearchViewModelFactory(
    productSearchRepository,
    shoppingListManager,
    shoppingListQueries,
    trolleyStore,
    dispatcherProvider,
    productSearchAnalytics,
    searchBundle,
    searchIdProvider,
    syncViewModel,
    shoppingListAnalytics,
    promoCache,
    settingsService,
    brateNixRepository,
    logoutHandler,
    sessionInterceptor,
    userRepository,
    trolleyAnalytics,
    preferences,
    appAnalytics,
    conditionEmitter,
    productRepository,
    environmentRepository,
    shopSimilarAnalytics,
    appConfig,
    shopSimilarHandler,
)
