package com.dorredor.android.productsearch.sort

import analytics2.TrackingAnalytics
import app.analytics.products.ProductSearchAnalytics
import app.di.CoreComponent
import app.factory.ComponentFactory
import app.shopping4.BrateNixRepository
import app.engine2.CoroutineScopes

/** The sort screen's named arguments for the Java constructors. */
fun ProductSearchAnalytics(analytics: TrackingAnalytics, dispatcherProvider: CoroutineScopes): ProductSearchAnalytics =
    app.analytics.products.ProductSearchAnalytics(analytics, dispatcherProvider)

fun SearchResultsViewModelFactory(
    productsAnalytics: ProductSearchAnalytics,
    scanAndGoSharedPreferences: BrateNixRepository
): productsearch.filter.SearchResultsViewModelFactory =
    productsearch.filter.SearchResultsViewModelFactory(productsAnalytics, scanAndGoSharedPreferences)

/** Tag 4 is the one host tag that no other ComponentFactory constructor takes. */
fun ComponentFactory(appComponent: CoreComponent, target: SortOptionFragment): ComponentFactory =
    app.factory.ComponentFactory(appComponent, target, 4)
