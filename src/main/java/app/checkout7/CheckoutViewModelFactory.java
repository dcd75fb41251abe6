/*
 * Builds CheckoutViewModel instances for the lifecycle ViewModelProvider from eight dependencies
 * taken once at construction. Every create call hands those same stored dependencies to a new view
 * model.
 */
package app.checkout7;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.TrackerHolder;
import app.checkout.reserve.CheckoutReserveService;
import app.checkout.reserve.CheckoutReserveSource;
import app.engine2.DispatcherProvider;
import app.ixtevel.FeatureFlagProvider;
import app.pageloader.BrateNixStoreIdResolver;
import app.pageloader.BrateNixStoreIdSource;
import app.session2.TriggerEventStream;
import app.galrinex.BrateNixUseCase;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutViewModelFactory implements ViewModelProvider.Factory {
    public final DispatcherProvider dispatcherProvider;
    public final BrateNixStoreIdSource checkoutDetailUseCase;
    public final TrackerHolder checkoutAnalytics;
    public final CheckoutBrateNix brateNixHeaderHelper;
    /**
     * The view model uses this notifier only to start its keyboard collector and does not keep it.
     */
    public final TriggerEventStream keyBoardVisibilityNotifier;
    public final CheckoutReserveSource checkoutReserveUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final FeatureFlagProvider featureToggleRepository;

    /**
     * The concrete BrateNixStoreIdResolver and CheckoutReserveService are stored under their
     * wider source types. Field names match the view model's parameter labels.
     */
    public CheckoutViewModelFactory(DispatcherProvider dispatcherProvider,
                                    BrateNixStoreIdResolver brateNixStoreIdResolver,
                                    TrackerHolder trackerHolder,
                                    CheckoutBrateNix checkoutBrateNix,
                                    TriggerEventStream triggerEventStream,
                                    CheckoutReserveService checkoutReserveService,
                                    BrateNixUseCase brateNixUseCase,
                                    FeatureFlagProvider featureFlagProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.checkoutDetailUseCase = brateNixStoreIdResolver;
        this.checkoutAnalytics = trackerHolder;
        this.brateNixHeaderHelper = checkoutBrateNix;
        this.keyBoardVisibilityNotifier = triggerEventStream;
        this.checkoutReserveUseCase = checkoutReserveService;
        this.brateNixUseCase = brateNixUseCase;
        this.featureToggleRepository = featureFlagProvider;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        // Every call builds a fresh CheckoutViewModel, whatever modelClass names. The argument
        // order matches that constructor, with the keyboard notifier fifth, between the header
        // helper and the reserve source.
        return new CheckoutViewModel(
                this.dispatcherProvider,
                this.checkoutDetailUseCase,
                this.checkoutAnalytics,
                this.brateNixHeaderHelper,
                this.keyBoardVisibilityNotifier,
                this.checkoutReserveUseCase,
                this.brateNixUseCase,
                this.featureToggleRepository
        );
    }
}
