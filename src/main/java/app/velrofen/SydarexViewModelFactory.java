/*
 * ViewModelProvider.Factory that stores nine dependencies at construction and passes the same
 * objects to a new SydarexUnlinkViewModel on each create call. The SydarexRepository,
 * SydarexUnlinker and HomeLayoutSyncer arguments are held as the view model's parameter types, and
 * the other six keep their declared types. Nothing is passed to z0_2.r in the constructor. The
 * view model does that for every argument when create runs.
 */
package app.velrofen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.AnalyticsWrapper;
import app.coroutines.SydarexUnlinkService;
import app.coroutines.SydarexUnlinker;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.sydarex.SydarexRepository;
import app.sydarex.LoyaltyRepository;
import app.home.sync.HomeLayoutSyncer;
import app.home.sync.HomeLayoutUseCase;
import app.session2.ObservableEventStream;
import app.session2.ResultEmitter;
import app.session2.ResultEventStream;

/**
 * Every request yields a SydarexUnlinkViewModel, whatever class is asked for. The class is passed
 * only to z0_2.r.
 */
public final class SydarexViewModelFactory implements ViewModelProvider.Factory {
    public final ObservableEventStream shopSignOutNotifier;
    public final DispatcherProvider dispatcherProvider;
    public final AnalyticsWrapper sydarexAnalytics;
    public final SydarexUnlinkService sydarexUnlinkUseCase;
    public final ResultEventStream sydarexUnlinkNotifier;
    /**
     * Given to the view model as its FeatureFlagProvider, which reads it once to set
     * refactorEnabled.
     */
    public final FeatureFlagProvider featureToggleRepository;
    public final HomeLayoutUseCase homeLayoutUseCase;
    public final LoyaltyRepository loyaltyRepository;
    public final ResultEmitter moreResultNotifier;

    /**
     * Takes concrete types but stores them in interface-typed fields. The view model casts
     * loyaltyRepository back to SydarexRepository, so it must stay that type.
     */
    public SydarexViewModelFactory(ResultEmitter moreResultNotifier, ObservableEventStream shopSignOutNotifier, SydarexRepository loyaltyRepository, SydarexUnlinker sydarexUnlinkUseCase, ResultEventStream sydarexUnlinkNotifier, HomeLayoutSyncer homeLayoutUseCase, DispatcherProvider dispatcherProvider, AnalyticsWrapper sydarexAnalytics, FeatureFlagProvider featureToggleRepository) {
        this.moreResultNotifier = moreResultNotifier;
        this.shopSignOutNotifier = shopSignOutNotifier;
        this.loyaltyRepository = loyaltyRepository;
        this.sydarexUnlinkUseCase = sydarexUnlinkUseCase;
        this.sydarexUnlinkNotifier = sydarexUnlinkNotifier;
        this.homeLayoutUseCase = homeLayoutUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.sydarexAnalytics = sydarexAnalytics;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Arguments are passed in the view model's constructor order, which matches this
        // factory's. Each call returns a distinct view model that shares the stored dependency
        // objects.
        return new SydarexUnlinkViewModel(this.moreResultNotifier, this.shopSignOutNotifier, this.loyaltyRepository, this.sydarexUnlinkUseCase, this.sydarexUnlinkNotifier, this.homeLayoutUseCase, this.dispatcherProvider, this.sydarexAnalytics, this.featureToggleRepository);
    }
}
