/*
 * No-argument callback for the store search suggestions fragment. Action 0 starts location-search
 * navigation, and any other value starts recent-stores navigation. Each run looks up the
 * fragment's view model at call time and launches the navigation in a scope built from the shared
 * StoreSearchViewModel. It then records the matching route, nearby or recent stores, with the
 * analytics tracker.
 */
package app.storesearch3;

import app.locality.search.SendLocationSearchNavigation;
import app.locality.search.SendRecentStoresNavigation;
import app.locality.search.StoreSearchViewModel;
import kotlin.Unit;
import app.storefinder.route.NearbyStoresSearchRoute;
import app.storefinder.route.RecentStoresSearchRoute;
import app.analytics.AnalyticsTracker;

import com.dorredor.android.store.search.suggestions.ui.StoreSearchSuggestionsFragment;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.e0_2;

import launcher.CoroutineLauncher;

public final class SuggestionsAction implements Function0 {

    /**
     * 0 selects nearby-location search. Every other value selects recent stores.
     */
    public final int action;
    public final StoreSearchSuggestionsFragment fragment;

    public SuggestionsAction(StoreSearchSuggestionsFragment storeSearchSuggestionsFragment, int i) {
        this.action = i;
        this.fragment = storeSearchSuggestionsFragment;
    }

    /**
     * getViewModel is called on every action instead of being cached, so the view model the
     * fragment holds at that moment is used.
     */
    public final void onAction() {
        switch (this.action) {
            case 0: {
                StoreSearchSuggestionsFragment storeSearchSuggestionsFragment = this.fragment;
                StoreSearchSuggestionsViewModel viewModel = storeSearchSuggestionsFragment.getViewModel();
                StoreSearchViewModel storeSearchViewModel = viewModel.storeSearchSharedViewModel;
                // The launch result is neither kept nor joined. trackAction runs right after the
                // launch call, so the route is recorded whatever the navigation coroutine does.
                CoroutineLauncher.launch(e0_2.k0(storeSearchViewModel), null, null, (scope, c) -> new SendLocationSearchNavigation(storeSearchViewModel).invoke((kotlin.coroutines.Continuation) c), 3);
                ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(new NearbyStoresSearchRoute());
                return;
            }
            default: {
                StoreSearchSuggestionsFragment storeSearchSuggestionsFragment2 = this.fragment;
                StoreSearchSuggestionsViewModel viewModel2 = storeSearchSuggestionsFragment2.getViewModel();
                StoreSearchViewModel storeSearchViewModel2 = viewModel2.storeSearchSharedViewModel;
                CoroutineLauncher.launch(e0_2.k0(storeSearchViewModel2), null, null, (scope, c) -> new SendRecentStoresNavigation(storeSearchViewModel2).invoke((kotlin.coroutines.Continuation) c), 3);
                ((AnalyticsTracker) viewModel2.trackingAnalytics).trackAction(new RecentStoresSearchRoute());
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call onAction, which does its own switch on action. invoke always returns
        // Unit.
        switch (this.action) {
            case 0:
                onAction();
                return unit;
            default:
                onAction();
                return unit;
        }
    }
}
