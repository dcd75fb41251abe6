/*
 * The ten dependencies are stored at construction and passed to a new SyvaNixViewModel on each
 * create call. The parameter types fix the trolley store as TrolleyStoreImpl, so the view model's
 * cast to that type holds for instances built here. The shopping-mode use case stays typed as the
 * interface, so the view model's BrateNixManager cast depends on what is injected.
 */
package com.dorredor.android.trolley.ui.missing_anything;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import missinganalytics.SyvaNixAnalytics;
import app.analytics.products.TrolleyAnalytics;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.BrowseAsGuestUseCaseImpl;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import search2.ProductsRepository;

/**
 * Builds SyvaNixViewModel from the injected dependencies. Every create call returns a new
 * instance.
 */
public final class SyvaNixViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The field is typed as the interface, but the constructor only accepts a TrolleyStoreImpl.
     */
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final SyvaNixNavigationItem.SyvaNixBundle syvaNixBundle;
    public final UiFlags trolleyUpdateNotifier;
    public final TrolleyAnalytics trolleyAnalytics;
    public final BrateNixUseCase brateNixUseCase;
    public final BrowseAsGuestUseCase browseAsGuestUseCase;
    public final SyvaNixAnalytics syvaNixAnalytics;
    public final ProductsRepository productsRepository;
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    public final SessionIdHolder sessionHandler;

    /**
     * The constructor parameters come in a different order from the fields; create passes them in
     * the view model constructor's order.
     */
    public SyvaNixViewModelFactory(ProductsRepository productsRepository, BrowseAsGuestUseCaseImpl browseAsGuestUseCase, TabTitleProvider bottomNavTabSelectedNotifier, SessionIdHolder sessionHandler, UiFlags trolleyUpdateNotifier, BrateNixUseCase brateNixUseCase, TrolleyStoreImpl localTrolleyCrudUseCase, TrolleyAnalytics trolleyAnalytics, SyvaNixAnalytics syvaNixAnalytics, SyvaNixNavigationItem.SyvaNixBundle syvaNixBundle) {
        z0_2.r("syvaNixBundle", syvaNixBundle);
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.syvaNixBundle = syvaNixBundle;
        this.trolleyUpdateNotifier = trolleyUpdateNotifier;
        this.trolleyAnalytics = trolleyAnalytics;
        this.brateNixUseCase = brateNixUseCase;
        this.browseAsGuestUseCase = browseAsGuestUseCase;
        this.syvaNixAnalytics = syvaNixAnalytics;
        this.productsRepository = productsRepository;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        this.sessionHandler = sessionHandler;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is only checked by this call and never compared, so create returns a
        // SyvaNixViewModel whatever class is asked for.
        z0_2.r("modelClass", cls);
        return new SyvaNixViewModel(productsRepository, browseAsGuestUseCase, bottomNavTabSelectedNotifier, sessionHandler, trolleyUpdateNotifier, brateNixUseCase, localTrolleyCrudUseCase, trolleyAnalytics, syvaNixAnalytics, syvaNixBundle);
    }
}
