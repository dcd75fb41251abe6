/*
 * Supplies store search view models to the lifecycle ViewModelProvider: the constructor keeps six
 * dependencies, and every create call passes those same instances into a new StoreSearchViewModel.
 * The requested class is only handed to z0_2.r under the label "modelClass" and otherwise not
 * read, so any class asked for yields a StoreSearchViewModel.
 */
package app.locality.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.TrackingAnalytics;
import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationUseCase;
import app.flow2.ConfigurationUseCaseImpl;
import app.list.validation.ListSizeValidator;
import app.list.validation.ListValidator;
import app.session2.BrateNixChangeEmitter;
import app.suspend.SearchHistorySaver;
import app.suspend.SearchHistoryUseCase;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final ListValidator storeSearchUseCase;
    public final SearchHistoryUseCase storeSearchHistoryUseCase;
    public final ConfigurationUseCase configurationUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final TrackingAnalytics trackingAnalytics;

    /**
     * Takes the concrete ListSizeValidator, SearchHistorySaver and ConfigurationUseCaseImpl and
     * stores them under the wider ListValidator, SearchHistoryUseCase and ConfigurationUseCase
     * field types, in an order that differs from the parameters.
     */
    public SearchViewModelFactory(DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, ConfigurationUseCaseImpl configurationUseCase, BrateNixChangeEmitter brateNixChangeEmitter, ListSizeValidator listSizeValidator, SearchHistorySaver searchHistorySaver) {
        this.storeSearchUseCase = listSizeValidator;
        this.storeSearchHistoryUseCase = searchHistorySaver;
        this.configurationUseCase = configurationUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.brateNixChangeNotifier = brateNixChangeEmitter;
        this.trackingAnalytics = trackingAnalytics;
    }

    /**
     * The locals are passed in the StoreSearchViewModel constructor's order: dispatcher,
     * analytics, configuration, change emitter, validator, history; each call makes a new view
     * model that shares this factory's dependencies.
     */
    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        ListValidator listValidator = this.storeSearchUseCase;
        SearchHistoryUseCase searchHistoryUseCase = this.storeSearchHistoryUseCase;
        ConfigurationUseCase configurationUseCase = this.configurationUseCase;
        DispatcherProvider dispatcherProvider = this.dispatcherProvider;
        BrateNixChangeEmitter brateNixChangeEmitter = this.brateNixChangeNotifier;
        TrackingAnalytics trackingAnalytics = this.trackingAnalytics;
        return new StoreSearchViewModel(dispatcherProvider, trackingAnalytics, configurationUseCase, brateNixChangeEmitter, listValidator, searchHistoryUseCase);
    }
}
