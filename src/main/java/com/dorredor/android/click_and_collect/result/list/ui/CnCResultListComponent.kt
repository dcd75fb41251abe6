/*
 * Supplies the click and collect search view model. It creates the view model on first request
 * through a factory filled from the app's dependency graph, and keeps it in the owner's
 * ViewModelStore.
 */
package com.dorredor.android.click_and_collect.result.list.ui

import analytics2.TrackingAnalytics
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.AppComponent
import app.di.CoreComponent
import app.holder.ComponentHolder
import app.search2.CnCSearchViewModel
import app.search2.CnCSearchViewModelFactory
import com.facebook.d_2
import com.google.android.play.core.assetpacks.z0_2
import kotlinx.coroutines.e0_2

/**
 * The click and collect search view model shared through the outer fragment (the component's owner).
 */
internal fun d_2.i(): CnCSearchViewModel = ComponentHolder(9, b, e, c).createViewModel()

/** Kinds 9 and 10 keep the component in first and the owner in second. */
internal fun ComponentHolder.createViewModel(): CnCSearchViewModel {
    // The factory is built on every call, even when the store already holds a view model.
    val dependencies = buildDependencies()
    val owner = second as ViewModelStoreOwner
    z0_2.r("owner", owner)
    // Later calls with the same owner get the instance already in its store; the factory is used
    // only the first time.
    return ViewModelProvider(owner, dependencies).get(CnCSearchViewModel::class.java)
}

internal fun ComponentHolder.buildDependencies(): CnCSearchViewModelFactory {
    // first must be the app component, because the cast to AppComponent on the next line throws
    // ClassCastException otherwise.
    val coreComponent = first as CoreComponent
    val listSizeValidator = (coreComponent as AppComponent).listSizeValidator()
    val searchHistorySaver = coreComponent.searchHistorySaver()
    val configurationFlow = coreComponent.configurationFlowHolder()
    val dispatcher = coreComponent.dispatcherProvider()
    e0_2.E(dispatcher)
    val analytics: TrackingAnalytics = coreComponent.trackingAnalytics()
    e0_2.E(analytics)
    val emitter = coreComponent.brateNixChangeEmitter()
    e0_2.E(emitter)
    return CnCSearchViewModelFactory(dispatcher, analytics, configurationFlow, emitter, listSizeValidator, searchHistorySaver)
}
