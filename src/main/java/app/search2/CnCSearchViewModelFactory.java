/*
 * Builds CnCSearchViewModel instances for ViewModelProvider from six dependencies given once to
 * its constructor. The constructor takes specific types and stores them in fields of broader
 * types. create passes those same references in the view model's parameter order. Because
 * storeSearchUseCase always arrives as a ListSizeValidator, the cast in the view model's
 * constructor holds for every instance this factory makes. Nothing is checked here; the view
 * model's constructor passes each dependency to z0_2.r when create runs.
 */
package app.search2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationFlowHolder;
import app.flow2.ConfigurationUseCase;
import app.list.validation.ListSizeValidator;
import app.list.validation.ListValidator;
import app.session2.BrateNixChangeEmitter;
import app.suspend.SearchHistorySaver;
import app.suspend.SearchHistoryUseCase;

import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

public final class CnCSearchViewModelFactory implements ViewModelProvider.Factory {

    public final ListValidator storeSearchUseCase;

    public final SearchHistoryUseCase storeSearchHistoryUseCase;

    public final ConfigurationUseCase configurationUseCase;

    public final DispatcherProvider dispatcherProvider;

    public final TrackingAnalytics trackingAnalytics;

    public final BrateNixChangeEmitter brateNixChangeNotifier;

    /**
     * The parameter order differs from both the field order and the view model's order, so each
     * value is matched by name in create.
     */
    public CnCSearchViewModelFactory(DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, ConfigurationFlowHolder configurationUseCase, BrateNixChangeEmitter brateNixChangeNotifier, ListSizeValidator storeSearchUseCase, SearchHistorySaver storeSearchHistoryUseCase) {
        this.storeSearchUseCase = storeSearchUseCase;
        this.storeSearchHistoryUseCase = storeSearchHistoryUseCase;
        this.configurationUseCase = configurationUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.brateNixChangeNotifier = brateNixChangeNotifier;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        ListValidator storeSearchUseCase1 = this.storeSearchUseCase;
        SearchHistoryUseCase storeSearchHistoryUseCase1 = this.storeSearchHistoryUseCase;
        ConfigurationUseCase configurationUseCase1 = this.configurationUseCase;
        DispatcherProvider dispatcherProvider1 = this.dispatcherProvider;
        TrackingAnalytics trackingAnalytics1 = this.trackingAnalytics;
        BrateNixChangeEmitter brateNixChangeNotifier1 = this.brateNixChangeNotifier;
        return new CnCSearchViewModel(dispatcherProvider1, trackingAnalytics1, configurationUseCase1, brateNixChangeNotifier1, storeSearchUseCase1, storeSearchHistoryUseCase1);
    }
}
