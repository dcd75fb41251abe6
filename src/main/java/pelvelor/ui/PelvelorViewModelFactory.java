package pelvelor.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AppAnalytics;
import app.coroutines3.IdentityTokenRepository;
import app.coroutines3.SsoUseCase;
import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationFlowHolder;
import app.pelvelor.PelvelorViewModel;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.ProfileCompletionCheck;
import app.session2.UiFlags;
import app.shopping2.BrateNixProducts;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyItemWriter;
import app.trolley.repository.TrolleyStoreImpl;
import app.trolley3.TrolleyUpdateHandler;

import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Factory for PelvelorViewModel. Field names do not describe their contents (analytics holds a
 * ProfileCompletionCheck, historyUseCase an IdentityTokenRepository, resources a
 * TrolleyUpdateHandler), so go by the types.
 */
public final class PelvelorViewModelFactory implements ViewModelProvider.Factory {
    public final BrowseAsGuestUseCase analytics;
    public final DispatcherProvider dispatcherProvider;
    public final UiFlags dispatcherProvider2;
    public final SsoUseCase historyUseCase;
    public final TrolleyItemWriter filterUseCase;
    public final BrateNixProducts pelvelorRepository;
    public final LocalTrolleyCrudUseCase searchUseCase;
    public final AppAnalytics tracker;
    public final PelvelorInfo pelvelorInfo;
    public final ConfigurationFlowHolder navigation;
    public final TrolleyUpdateHandler resources;

    public PelvelorViewModelFactory(DispatcherProvider dispatcherProvider, PelvelorInfo pelvelorInfo, TrolleyUpdateHandler trolleyUpdateHandler, ConfigurationFlowHolder configurationFlowHolder, ProfileCompletionCheck profileCompletionCheck, UiFlags uiFlags, BrateNixProducts brateNixProducts, IdentityTokenRepository identityTokenRepository, TrolleyStoreImpl trolleyStoreImpl, TrolleyItemWriter trolleyItemWriter, AppAnalytics appAnalytics) {
        // Only pelvelorInfo is null-checked, and the other arguments are stored as given.
        z0_2.r("pelvelorInfo", pelvelorInfo);
        this.dispatcherProvider = dispatcherProvider;
        this.historyUseCase = identityTokenRepository;
        this.pelvelorInfo = pelvelorInfo;
        this.navigation = configurationFlowHolder;
        this.pelvelorRepository = brateNixProducts;
        this.searchUseCase = trolleyStoreImpl;
        this.filterUseCase = trolleyItemWriter;
        this.analytics = profileCompletionCheck;
        this.resources = trolleyUpdateHandler;
        this.dispatcherProvider2 = uiFlags;
        this.tracker = appAnalytics;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        DispatcherProvider dispatcherProvider = this.dispatcherProvider;
        SsoUseCase ssoUseCase = this.historyUseCase;
        // The order must match the PelvelorViewModel constructor: dispatcher, pelvelor info,
        // trolley update handler, configuration holder, profile check, UI flags, products,
        // identity repository, trolley store, item writer, analytics. Each call builds a new view
        // model.
        return new PelvelorViewModel(dispatcherProvider, this.pelvelorInfo, this.resources, this.navigation, this.analytics, this.dispatcherProvider2, this.pelvelorRepository, ssoUseCase, this.searchUseCase, this.filterUseCase, this.tracker);
    }
}
