package com.dorredor.android.trolley.ui.missing_anything

import app.analytics.products.TrolleyAnalytics
import app.galrinex.BrateNixUseCase
import app.profile3.BrowseAsGuestUseCaseImpl
import app.session2.SessionIdHolder
import app.session2.TabTitleProvider
import app.session2.UiFlags
import app.trolley.repository.TrolleyStoreImpl
import missinganalytics.SyvaNixAnalytics
import search2.ProductsRepository

/**
 * Takes the fragment's named arguments for the Java factory.
 */
fun SyvaNixViewModelFactory(
    bottomNavTabSelectedNotifier: TabTitleProvider,
    brateNixUseCase: BrateNixUseCase,
    browseAsGuestUseCase: BrowseAsGuestUseCaseImpl,
    sessionHandler: SessionIdHolder,
    trolleyAnalytics: TrolleyAnalytics,
    trolleyUpdateNotifier: UiFlags,
    productsRepository: ProductsRepository,
    syvaNixAnalytics: SyvaNixAnalytics,
    localTrolleyCrudUseCase: TrolleyStoreImpl,
    syvaNixBundle: SyvaNixNavigationItem.SyvaNixBundle,
): SyvaNixViewModelFactory =
    SyvaNixViewModelFactory(productsRepository, browseAsGuestUseCase, bottomNavTabSelectedNotifier, sessionHandler, trolleyUpdateNotifier, brateNixUseCase, localTrolleyCrudUseCase, trolleyAnalytics, syvaNixAnalytics, syvaNixBundle)
