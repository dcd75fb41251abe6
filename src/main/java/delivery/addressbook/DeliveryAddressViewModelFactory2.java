/*
 * Creates DeliveryAddressViewModel instances for the lifecycle library, holding the eleven
 * dependencies that view model's constructor takes. Values are captured once, so every view model
 * from one factory shares the same repository, use-case, notifier and analytics instances.
 * Concrete types such as ProfileSyncManager and TrolleyStoreImpl are accepted and kept under the
 * field types the view model expects.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.engine2.DispatcherProvider;
import app.delivery.DeliveryAddressManager;
import app.profile.ProfileRepository;
import app.session.ProfileSyncManager;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.session2.BrateNixChangeEmitter;
import app.session2.ActionEventStream;
import app.session.ColesProfileUseCase;
import analytics.AppAnalytics;
import logging.Logger2;
import analytics2.TrackingAnalytics;
import delivery2.AddressManagementRepository;

import com.google.android.play.core.assetpacks.z0_2;

public final class DeliveryAddressViewModelFactory2 implements ViewModelProvider.Factory {

    public final DispatcherProvider dispatcherProvider;
    public final ProfileRepository colesProfileRepository;
    public final ColesProfileUseCase colesProfileUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final LocalTrolleyCrudUseCase trolleyUseCase;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final ActionEventStream deliveryAddressUpdatedNotifier;
    public final AppAnalytics analytics;
    public final Logger2 logger;
    public final TrackingAnalytics trackingAnalytics;
    public final AddressManagementRepository namRepository;

    public DeliveryAddressViewModelFactory2(
            @NonNull DispatcherProvider dispatcherProvider,
            @NonNull DeliveryAddressManager deliveryAddressProvider,
            @NonNull ProfileRepository colesProfileRepository,
            @NonNull ProfileSyncManager colesProfileUseCase,
            @NonNull BrateNixUseCase brateNixUseCase,
            @NonNull TrolleyStoreImpl trolleyUseCase,
            @NonNull BrateNixChangeEmitter brateNixChangeNotifier,
            @NonNull ActionEventStream deliveryAddressUpdatedNotifier,
            @NonNull AppAnalytics analytics,
            @NonNull Logger2 logger,
            @NonNull TrackingAnalytics trackingAnalytics,
            @NonNull AddressManagementRepository namRepository
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.colesProfileRepository = colesProfileRepository;
        this.colesProfileUseCase = colesProfileUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.trolleyUseCase = trolleyUseCase;
        this.brateNixChangeNotifier = brateNixChangeNotifier;
        this.deliveryAddressUpdatedNotifier = deliveryAddressUpdatedNotifier;
        this.analytics = analytics;
        this.logger = logger;
        this.trackingAnalytics = trackingAnalytics;
        this.namRepository = namRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        z0_2.r("modelClass", modelClass);
        //noinspection unchecked
        return (T) new DeliveryAddressViewModel(
                dispatcherProvider,
                colesProfileRepository,
                colesProfileUseCase,
                brateNixUseCase,
                trolleyUseCase,
                brateNixChangeNotifier,
                deliveryAddressUpdatedNotifier,
                analytics,
                logger,
                trackingAnalytics,
                namRepository
        );
    }
}
