/*
 * Builds FavouritesViewModel instances for the androidx ViewModelProvider. The constructor takes
 * 24 collaborators and keeps each one in a field. Every create call passes those same instances,
 * in the view model's constructor order, to a new FavouritesViewModel, so all view models made by
 * one factory share a single set of dependencies.
 */
package app.favourites2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import analytics2.TrackingAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.TrolleyAnalytics;
import app.cache4.LastUpdatedTimeProvider;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.list.sync.ActionBase;
import app.onboarding.NotificationPromptPolicy;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.BrowseAsGuestUseCaseImpl;
import app.screenstate.ScreenStateViewModelFactory;
import search.SearchDelegatesFactory;
import app.session2.AuthorizationStateEmitter;
import app.session2.SessionIdHolder;
import app.session2.SignalEventStream;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shop.ShopSimilarHandler;
import app.shoppinglist4.UpdateProductUseCase;
import app.shoppinglist4.ShoppingListManager;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCaseImpl;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

public final class FavouritesViewModelFactory implements ViewModelProvider.Factory {
    public final TrackingAnalytics trackingAnalytics;
    public final ShoppingListAnalytics shoppingListAnalytics;
    public final TabTitleProvider tabTitleProvider;
    public final SignalEventStream signalEventStream;
    public final AuthorizationStateEmitter authorizationStateEmitter;
    public final UiFlags uiFlags;
    public final FetchListUseCase fetchListUseCase;
    public final UpdateProductUseCase updateProductUseCase;
    public final ActionBase actionBase;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final ScreenStateViewModelFactory screenStateViewModelFactory;
    public final LastUpdatedTimeProvider lastUpdatedTimeProvider;
    public final SearchDelegatesFactory searchDelegatesFactory;
    public final DispatcherProvider dispatcherProvider;
    public final BrateNixUseCase brateNixUseCase;
    public final BrowseAsGuestUseCase browseAsGuestUseCase;
    public final NotificationPromptPolicy notificationPromptPolicy;
    public final TrolleyAnalytics trolleyAnalytics;
    public final ProfileRepository profileRepository;
    public final AppAnalytics appAnalytics;
    public final ShopSimilarTracker shopSimilarTracker;
    public final ShopSimilarHandler shopSimilarHandler;
    public final FeatureFlagProvider featureFlagProvider;
    public final SessionIdHolder sessionIdHolder;

    /**
     * Four parameters are narrower than the fields that keep them: BrowseAsGuestUseCaseImpl,
     * ShoppingListQueries, ShoppingListManager and LocalTrolleyCrudUseCaseImpl. The
     * ShoppingListQueries type matters because FavouritesViewModel casts fetchListUseCase back to
     * ShoppingListQueries while it is being built, so a view model made here passes that cast.
     * dispatcherProvider is not narrowed, so the cast to NoOpService in syncListItem depends on
     * what the caller supplies.
     */
    public FavouritesViewModelFactory(DispatcherProvider dispatcherProvider, ProfileRepository profileRepository, FeatureFlagProvider featureFlagProvider, TrackingAnalytics trackingAnalytics, ActionBase actionBase, ShopSimilarHandler shopSimilarHandler, BrowseAsGuestUseCaseImpl browseAsGuestUseCase, AuthorizationStateEmitter authorizationStateEmitter, TabTitleProvider tabTitleProvider, SignalEventStream signalEventStream, SessionIdHolder sessionIdHolder, UiFlags uiFlags, ShoppingListQueries fetchListUseCase, ShoppingListManager updateProductUseCase, NotificationPromptPolicy notificationPromptPolicy, BrateNixUseCase brateNixUseCase, LocalTrolleyCrudUseCaseImpl localTrolleyCrudUseCase, SearchDelegatesFactory searchDelegatesFactory, LastUpdatedTimeProvider lastUpdatedTimeProvider, ScreenStateViewModelFactory screenStateViewModelFactory, ShoppingListAnalytics shoppingListAnalytics, AppAnalytics appAnalytics, ShopSimilarTracker shopSimilarTracker, TrolleyAnalytics trolleyAnalytics) {
        // Arguments are stored as given; none goes through z0_2.r here, since the view model's
        // constructor does that for every one of them.
        this.trackingAnalytics = trackingAnalytics;
        this.shoppingListAnalytics = shoppingListAnalytics;
        this.tabTitleProvider = tabTitleProvider;
        this.signalEventStream = signalEventStream;
        this.authorizationStateEmitter = authorizationStateEmitter;
        this.uiFlags = uiFlags;
        this.fetchListUseCase = fetchListUseCase;
        this.updateProductUseCase = updateProductUseCase;
        this.actionBase = actionBase;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.screenStateViewModelFactory = screenStateViewModelFactory;
        this.lastUpdatedTimeProvider = lastUpdatedTimeProvider;
        this.searchDelegatesFactory = searchDelegatesFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.brateNixUseCase = brateNixUseCase;
        this.browseAsGuestUseCase = browseAsGuestUseCase;
        this.notificationPromptPolicy = notificationPromptPolicy;
        this.trolleyAnalytics = trolleyAnalytics;
        this.profileRepository = profileRepository;
        this.appAnalytics = appAnalytics;
        this.shopSimilarTracker = shopSimilarTracker;
        this.shopSimilarHandler = shopSimilarHandler;
        this.featureFlagProvider = featureFlagProvider;
        this.sessionIdHolder = sessionIdHolder;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass goes through z0_2.r but does not choose the type: each call returns a new
        // FavouritesViewModel.
        z0_2.r("modelClass", modelClass);
        // Adding a dependency means a new parameter, a field and an argument here, placed to match
        // the view model's constructor order. Because the same SignalEventStream and
        // AuthorizationStateEmitter go to every instance, each view model reads the same signals
        // and events flows.
        return new FavouritesViewModel(this.dispatcherProvider, this.profileRepository, this.featureFlagProvider, this.trackingAnalytics, this.actionBase, this.shopSimilarHandler, this.browseAsGuestUseCase, this.authorizationStateEmitter, this.tabTitleProvider, this.signalEventStream, this.sessionIdHolder, this.uiFlags, this.fetchListUseCase, this.updateProductUseCase, this.notificationPromptPolicy, this.brateNixUseCase, this.localTrolleyCrudUseCase, this.searchDelegatesFactory, this.lastUpdatedTimeProvider, this.screenStateViewModelFactory, this.shoppingListAnalytics, this.appAnalytics, this.shopSimilarTracker, this.trolleyAnalytics);
    }
}
