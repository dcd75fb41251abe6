/*
 * Screen state comes from four flows: the missing-items flow from MissingItemsLoader, the trolley
 * repository's state flow, the trolley items and the observed shopping mode. combine joins them
 * through CombinedStateFunction, mapLatest turns each result into a SyvaNixSuccess through
 * ProductSelectionMapper, and stateIn exposes the result as uiState. Trolley actions and the
 * trolley events and state returned by the interface getters are delegated to a
 * TrolleyViewModelImpl. A separate channel feeds uiEvents.
 */
package com.dorredor.android.trolley.ui.missing_anything;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.google.android.play.core.assetpacks.z0_2;

import app.syvanix.SyvaNixPlaceholder;
import missinganalytics.SyvaNixAnalytics;
import app.analytics.products.TrolleyAnalytics;
import app.profile3.BrowseAsGuestUseCase;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.trolley.analytics.AnalyticsProduct;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.trolley.ui.TrolleyViewModel;
import app.trolley.ui.TrolleyViewModelImpl;
import app.trolley5.TrolleyRepositoryImpl;
import kotlinx.coroutines.flow.SharingStarted;
import search2.ProductsRepository;
import app.task.MissingFieldThrower;

import channels.ChannelFactory;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SyvaNixViewModel extends ViewModel implements TrolleyViewModel {

    /**
     * This holds SyvaNixPlaceholder.loading until the pipeline emits, then each SyvaNixSuccess
     * produced by ProductSelectionMapper.
     */
    public final StateFlow uiState;
    /**
     * getEvents and getState return this helper's flows, so observers of those see the helper's
     * trolley events and not the values sent through eventChannel.
     */
    public final TrolleyViewModelImpl trolleyHelper;
    public final ProductsRepository productsRepository;
    public final TabTitleProvider bottomNavNotifier;
    public final SessionIdHolder sessionHandler;
    public final SyvaNixAnalytics analytics;
    public final SyvaNixNavigationItem.SyvaNixBundle bundle;
    /**
     * This is the sending side; uiEvents is the receiving flow built from it.
     */
    public final Channel eventChannel;
    public final kotlinx.coroutines.flow.Flow uiEvents;

    public SyvaNixViewModel(ProductsRepository productsRepository, BrowseAsGuestUseCase browseAsGuestUseCase, TabTitleProvider tabTitleProvider, SessionIdHolder sessionIdHolder, UiFlags uiFlags, BrateNixUseCase brateNixUseCase, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, TrolleyAnalytics trolleyAnalytics, SyvaNixAnalytics syvaNixAnalytics, SyvaNixNavigationItem.SyvaNixBundle syvaNixBundle) {

        z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
        z0_2.r("trolleyUpdateNotifier", uiFlags);
        z0_2.r("trolleyAnalytics", trolleyAnalytics);
        z0_2.r("syvaNixBundle", syvaNixBundle);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("browseAsGuestUseCase", browseAsGuestUseCase);
        z0_2.r("syvaNixAnalytics", syvaNixAnalytics);
        z0_2.r("productsRepository", productsRepository);
        z0_2.r("bottomNavTabSelectedNotifier", tabTitleProvider);
        z0_2.r("sessionHandler", sessionIdHolder);
        this.productsRepository = productsRepository;
        this.bottomNavNotifier = tabTitleProvider;
        this.sessionHandler = sessionIdHolder;
        this.analytics = syvaNixAnalytics;
        this.bundle = syvaNixBundle;
        // The helper is built from uiFlags, trolleyAnalytics and browseAsGuestUseCase only; the
        // other dependencies stay on this view model.
        trolleyHelper = new TrolleyViewModelImpl(uiFlags, trolleyAnalytics, browseAsGuestUseCase);

        // The missing-items flow is cold, so the loader's body runs only when the combined flow is
        // collected. Under WhileSubscribed(5000, Long.MAX_VALUE), collection stops 5 seconds after
        // the last subscriber leaves, and the last value is kept and replayed to the next
        // subscriber.
        MissingItemsLoader missingItemsLoader = new MissingItemsLoader(this, null);
        kotlinx.coroutines.flow.Flow missingItems = kotlinx.coroutines.flow.FlowKt.flow(missingItemsLoader);
        // These casts rely on concrete types. A LocalTrolleyCrudUseCase that is not a
        // TrolleyStoreImpl, a repository that is not a TrolleyRepositoryImpl, or a
        // BrateNixUseCase that is not a BrateNixManager throws ClassCastException
        // while the view model is being built.
        TrolleyStoreImpl trolleyStore = (TrolleyStoreImpl) localTrolleyCrudUseCase;
        // The flows passed to combine must stay in the same order as CombinedStateFunction's
        // parameters. The state starts as SyvaNixPlaceholder.loading until the first
        // mapped value arrives.
        uiState = MissingFieldThrower.stateIn(
                MissingFieldThrower.mapLatest(
                        MissingFieldThrower.combine(missingItems, ((TrolleyRepositoryImpl) trolleyStore.trolleyRepository).stateFlow, trolleyStore.getTrolleyItems(), ((BrateNixManager) brateNixUseCase).observeBrateNix(), new CombinedStateFunction(null)),
                        new ProductSelectionMapper(this, null)),
                e0_2.k0(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SyvaNixPlaceholder.loading);
        Channel channel = ChannelFactory.createChannel(0, null, 7);
        eventChannel = channel;
        // receiveAsFlow hands each event to only one collector, so events are not broadcast to
        // several collectors.
        uiEvents = MissingFieldThrower.receiveAsFlow(channel);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getEvents() {
        return this.trolleyHelper.events;
    }

    @Override
    public final MutableSharedFlow getState() {
        return this.trolleyHelper.state;
    }

    /**
     * The arguments are forwarded unchanged to the helper after the sessionId argument check.
     */
    @Override
    public final void addToTrolley(AnalyticsProduct product, String trolleyItemId, String sessionId, boolean fromSearch, boolean addAsNew, boolean fromList, TrolleyPickerBundle trolleyPickerBundle, boolean quickSelectAdd) {
        z0_2.r("sessionId", sessionId);
        trolleyHelper.addToTrolley(product, trolleyItemId, sessionId, fromSearch, addAsNew, fromList, trolleyPickerBundle, quickSelectAdd);
    }

}
