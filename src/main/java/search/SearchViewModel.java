/*
 * ViewModel that builds its search streams once, in the constructor. It checks every dependency
 * with z0_2.r and reads an input delay from the current app config. It then derives searchResults
 * from the app config flow through BranchingFlow branch 1, and derives cnCResults and the
 * suggestions LiveData from queryState.
 */
package search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.config2.AppConfig;
import app.config2.StoreSearch2;
import appconfig.AppConfigRepository;
import app.engine2.DispatcherProvider;
import app.locations.CnCSearchUseCase;
import app.suspend.SearchHistorySaver;
import app.list.validation.ListSizeValidator;
import app.list.validation.ListValidator;
import app.search2.CnCSearchViewModel;
import app.suspend.SearchHistoryUseCase;
import app.task.MissingFieldThrower;
import app.ui.compose2.HomeStateMapper;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;

public final class SearchViewModel extends ViewModel
{
    public String query;
    public final CnCSearchUseCase cnCSearchUseCase;
    public final ListValidator storeSearchUseCase;
    public final CnCSearchViewModel searchSharedViewModel;
    public final SearchDelegatesFactory adapterDelegateFactory;
    public final MutableStateFlow queryState;
    public final MutableStateFlow sharedState;
    public final Flow searchResults;
    public final Flow cnCResults;
    public final LiveData suggestions;
    
    public SearchViewModel(final ListValidator storeSearchUseCase, final CnCSearchUseCase cnCSearchUseCase, final SearchHistoryUseCase storeSearchHistoryUseCase, final SearchDelegatesFactory adapterDelegateFactory, final DispatcherProvider dispatcherProvider, final CnCSearchViewModel searchSharedViewModel) {
        super();
        z0_2.r("storeSearchUseCase", storeSearchUseCase);
        z0_2.r("cnCSearchUseCase", cnCSearchUseCase);
        z0_2.r("storeSearchHistoryUseCase", storeSearchHistoryUseCase);
        z0_2.r("adapterDelegateFactory", adapterDelegateFactory);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("searchSharedViewModel", searchSharedViewModel);
        this.storeSearchUseCase = storeSearchUseCase;
        this.cnCSearchUseCase = cnCSearchUseCase;
        this.adapterDelegateFactory = adapterDelegateFactory;
        this.searchSharedViewModel = searchSharedViewModel;
        // queryState starts from an empty string, and both cnCResults and suggestions are derived
        // from it.
        this.queryState = r4_2.b("");
        // The cast requires storeSearchUseCase to be a ListSizeValidator backed by
        // an AppConfigRepository. The config is read once here, so a later config change does not
        // alter the delay.
        final AppConfig appConfig = (AppConfig) ((AppConfigRepository) ((ListSizeValidator) storeSearchUseCase).configurationRepository).configFlow.getValue();
        // The value 200 applies when no config is loaded yet or the config has no storeSearch
        // block; a storeSearch.inputDelay of 500 replaces it with 500.
        long inputDelay = 200L;
        if (appConfig != null) {
            final StoreSearch2 storeSearch = appConfig.storeSearch;
            if (storeSearch != null) {
                inputDelay = storeSearch.inputDelay;
            }
        }
        // This holds the same object as searchSharedViewModel.searchQuery, so both view models
        // share one state.
        this.sharedState = searchSharedViewModel.searchQuery;
        // Like the cast above, this requires the history use case to be a SearchHistorySaver whose
        // repository is an AppConfigRepository; otherwise the constructor throws
        // ClassCastException.
        final SearchHistorySaver searchHistorySaver = (SearchHistorySaver) storeSearchHistoryUseCase;
        final Flow searchHistory = MissingFieldThrower.flatMapLatest(((AppConfigRepository) searchHistorySaver.configurationRepository).observeAppConfig(), new HomeStateMapper(null, searchHistorySaver, 7));
        // Dispatchers.getDefault is handed to qz.j_2.w0 together with the branch 1 history stream.
        this.searchResults = qz.j_2.w0(qz.j_2.l0(new BranchingFlow(searchHistory, this, 1)), Dispatchers.getDefault());
        // Only this stream passes queryState through qz.j_2.i0 with inputDelay, before
        // BranchingFlow branch 0 and SearchTermFlowLambda variant 0.
        this.cnCResults = qz.j_2.r1(qz.j_2.l0(new BranchingFlow(qz.j_2.i0(this.queryState, inputDelay), this, 0)), new SearchTermFlowLambda(this, 0));
        // Suggestions read queryState without inputDelay, map it with SearchTermFlowLambda variant
        // 1, and are exposed as LiveData.
        this.suggestions = r4_2.s(qz.j_2.l0(qz.j_2.r1(this.queryState, new SearchTermFlowLambda(this, 1))), null, 3);
    }
}
