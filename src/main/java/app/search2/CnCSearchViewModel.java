/*
 * Holds the state of the click-and-collect store search screen. A search request, the typed query,
 * an active flag and a chosen locality each live in a MutableStateFlow. Two channel-backed event
 * streams carry search events and navigation events. onLocalitySearch, navigateToSuggestions and
 * clearSuggestion each launch a coroutine through BannerContentKt.launch, which hands the work to
 * a continuation class that receives this view model. maxSuggestionCount is read from
 * configuration once, in the constructor. clickCollectSearchBundle has no initial value and must
 * be assigned before its getter is called.
 */
package app.search2;

import androidx.lifecycle.ViewModel;

import app.config2.AppConfig;
import app.config2.StoreSearch2;
import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationUseCase;
import app.list.validation.ListSizeValidator;
import app.list.validation.ListValidator;
import app.session2.BrateNixChangeEmitter;
import app.suspend.SearchHistoryUseCase;
import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch;

import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import analytics2.TrackingAnalytics;

import search3.SearchRequest;

public final class CnCSearchViewModel extends ViewModel {
    /**
     * Starts null. Read it through getClickCollectSearchBundle, which never returns null.
     */
    public CnCSearchBundle clickCollectSearchBundle;

    public final SearchHistoryUseCase storeSearchHistoryUseCase;

    public final DispatcherProvider dispatcherProvider;

    public final TrackingAnalytics trackingAnalytics;

    public final BrateNixChangeEmitter brateNixChangeNotifier;

    /**
     * Matches only spaces, ASCII letters and digits, and needs at least one of them. For example,
     * "Main St 2" matches, while "" and "café" do not.
     */
    public final String searchInputPattern;

    public final MutableStateFlow searchState;

    public final MutableStateFlow searchQuery;

    public final MutableStateFlow isSearchActive;

    public final MutableStateFlow selectedLocality;
    /**
     * Holds the configured storeSearch.maxChars, despite its name. It is fixed for the life of
     * this view model.
     */
    public final int maxSuggestionCount;

    public final kotlinx.coroutines.channels.Channel searchEventChannel;

    public final kotlinx.coroutines.flow.Flow searchEvents;

    public final kotlinx.coroutines.channels.Channel navigationChannel;

    public final kotlinx.coroutines.flow.Flow navigationEvents;

    public CnCSearchViewModel(DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, ConfigurationUseCase configurationUseCase, BrateNixChangeEmitter brateNixChangeNotifier, ListValidator storeSearchUseCase, SearchHistoryUseCase storeSearchHistoryUseCase) {
        z0_2.r("storeSearchUseCase", storeSearchUseCase);
        z0_2.r("storeSearchHistoryUseCase", storeSearchHistoryUseCase);
        z0_2.r("configurationUseCase", configurationUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("brateNixChangeNotifier", brateNixChangeNotifier);
        this.storeSearchHistoryUseCase = storeSearchHistoryUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.brateNixChangeNotifier = brateNixChangeNotifier;
        this.searchInputPattern = "[ a-zA-Z0-9]+";
        // Every state flow starts empty: a new SearchRequest, an empty query, inactive, and no
        // locality.
        this.searchState = r4_2.b(new SearchRequest());
        this.searchQuery = r4_2.b("");
        this.isSearchActive = r4_2.b(Boolean.FALSE);
        this.selectedLocality = r4_2.b(null);
        // storeSearchUseCase must be a ListSizeValidator whose configurationRepository is an
        // AppConfigRepository, otherwise these casts throw ClassCastException. configFlow's
        // current value may still be null.
        AppConfig appConfig = (AppConfig) ((appconfig.AppConfigRepository)
                ((ListSizeValidator) storeSearchUseCase).configurationRepository)
                .configFlow.getValue();
        StoreSearch2 storeSearch;
        int maxChars;
        // Falls back to 80 when no store search config is loaded.
        if (appConfig != null && (storeSearch = appConfig.storeSearch) != null) {
            maxChars = storeSearch.maxChars;
        } else {
            maxChars = 80;
        }
        this.maxSuggestionCount = maxChars;
        // Search events and navigation events use separate channels, each exposed as a flow built
        // from its own channel, so a collector of one never receives the other's events.
        this.searchEventChannel = dx.a_2.i(0, null, 7);
        this.searchEvents = qz.j_2.a1(this.searchEventChannel);
        this.navigationChannel = dx.a_2.i(0, null, 7);
        this.navigationEvents = qz.j_2.a1(this.navigationChannel);
    }

    public final CnCSearchBundle getClickCollectSearchBundle() {
        CnCSearchBundle bundle = this.clickCollectSearchBundle;
        if (bundle != null) {
            return bundle;
        }
        // Reached only when the bundle was never assigned. The throw guarantees the method ends
        // here whatever z0_2.n0 does.
        z0_2.n0("clickCollectSearchBundle");
        throw null;
    }

    /**
     * Back to the empty search state that the view model starts with.
     */
    public final void reset() {
        // Only the request is replaced; searchQuery, isSearchActive and selectedLocality keep
        // their current values.
        this.searchState.setValue(new SearchRequest());
    }

    /**
     * Saves the typed query to the search history when a locality is chosen, then opens the results.
     */
    public final void onLocalitySearch(CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch search, String query) {
        BannerContentKt.launch(e0_2.k0(this), null, null, new SearchResultsContinuation(search, this, query, null), 3);
    }

    /**
     * Opens the suggestions screen for the current query.
     */
    public final void navigateToSuggestions() {
        BannerContentKt.launch(e0_2.k0(this), null, null, new SuggestionNavigationContinuation(this, null), 3);
    }

    /**
     * Opens the suggestions screen with an empty query.
     */
    public final void clearSuggestion() {
        BannerContentKt.launch(e0_2.k0(this), null, null, new ClearSuggestionContinuation(this, null), 3);
    }
}
