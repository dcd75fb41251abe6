/*
 * Holds the state of a store search screen: six dependencies, a search-term channel and a
 * search-history channel each also exposed as a Flow, LiveData holders for terms, history, errors
 * and loading, and a results LiveData fed by a flow that runs on the IO dispatcher. The
 * constructor wires all of this at once. storeSearchBundle is the only non-final field and must be
 * assigned before getStoreSearchBundle is called.
 */
package app.locality.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import analytics2.TrackingAnalytics;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationUseCase;
import app.list.validation.ListValidator;
import app.search7.SearchParams;
import app.session2.BrateNixChangeEmitter;
import app.suspend.SearchHistoryUseCase;
import app.task.MissingFieldThrower;

public final class StoreSearchViewModel extends ViewModel {

    public final ListValidator storeSearchUseCase;
    public final SearchHistoryUseCase storeSearchHistoryUseCase;
    /**
     * Public with no initial value and no setter here, so it is assigned directly; the getter
     * below will not hand it out while it is null.
     */
    public StoreSearchConfig storeSearchBundle;
    public final DispatcherProvider dispatcherProvider;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final TrackingAnalytics trackingAnalytics;
    public final Channel searchTermChannel;
    public final Flow searchTermFlow;
    public final Channel searchHistoryChannel;
    public final Flow searchHistoryFlow;
    public final LiveData searchResults;
    public final MutableLiveData searchTermsLiveData;
    public final MutableLiveData searchHistoryLiveData;
    public final String searchTermPattern;
    public final MutableLiveData searchErrorLiveData;
    public final MutableLiveData searchLoadingLiveData;
    public final ConfigurationUseCase configProvider;
    /**
     * The first locality of the latest store search suggestions, or null when there is none.
     */
    public final MutableStateFlow selectedLocality = r4_2.b(null);

    public StoreSearchViewModel(DispatcherProvider dispatcherProvider2, TrackingAnalytics trackingAnalytics2, ConfigurationUseCase configurationUseCase, BrateNixChangeEmitter brateNixChangeEmitter, ListValidator listValidator, SearchHistoryUseCase searchHistoryUseCase) {
        // Each dependency goes to z0_2.r with its name before any field is written.
        z0_2.r("storeSearchUseCase", listValidator);
        z0_2.r("storeSearchHistoryUseCase", searchHistoryUseCase);
        z0_2.r("configurationUseCase", configurationUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider2);
        z0_2.r("brateNixChangeNotifier", brateNixChangeEmitter);
        z0_2.r("trackingAnalytics", trackingAnalytics2);
        this.storeSearchUseCase = listValidator;
        this.storeSearchHistoryUseCase = searchHistoryUseCase;
        this.dispatcherProvider = dispatcherProvider2;
        this.brateNixChangeNotifier = brateNixChangeEmitter;
        this.trackingAnalytics = trackingAnalytics2;
        this.configProvider = configurationUseCase;
        // Both channels come from identical newChannel arguments, and each Flow field is derived
        // by MissingFieldThrower.asFlow from the channel stored just before it.
        Channel newChannel = ChannelFactory.newChannel(0, null, 7);
        this.searchTermChannel = newChannel;
        this.searchTermFlow = MissingFieldThrower.asFlow(newChannel);
        Channel newChannel2 = ChannelFactory.newChannel(0, null, 7);
        this.searchHistoryChannel = newChannel2;
        this.searchHistoryFlow = MissingFieldThrower.asFlow(newChannel2);
        this.searchTermsLiveData = new MutableLiveData();
        this.searchHistoryLiveData = new MutableLiveData();
        this.searchErrorLiveData = new MutableLiveData();
        // Only the loading holder starts with a value, a new SearchParams; the term, history and
        // error holders start empty.
        this.searchLoadingLiveData = new MutableLiveData(new SearchParams());
        // Matches one or more characters that are each a space, ASCII letter or digit, so "milk 2"
        // matches in full and "café" does not.
        this.searchTermPattern = "[ a-zA-Z0-9]+";
        // Built last, after every other field is set, because the emitter is handed this; its flow
        // runs on Dispatchers.getIO() through flowOn and goes to r4_2.s with the context from
        // e0_2.k0(this).
        this.searchResults = r4_2.s(MissingFieldThrower.flowOn(kotlinx.coroutines.flow.FlowKt.flow(new HeightFlowEmitter(this)), Dispatchers.getIO()), e0_2.k0(this).getCoroutineContext(), 2);
    }

    public final StoreSearchConfig getStoreSearchBundle() {
        StoreSearchConfig storeSearchConfig = this.storeSearchBundle;
        if (storeSearchConfig != null) {
            return storeSearchConfig;
        }
        // When unset, the field name goes to z0_2.n0, and if that returns, throw null raises a
        // NullPointerException, so this getter never returns null.
        z0_2.n0("storeSearchBundle");
        throw null;
    }
}
