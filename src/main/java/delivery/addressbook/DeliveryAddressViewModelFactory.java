/*
 * Creates DeliveryAddressBookViewModel instances for the lifecycle library from ten dependencies
 * captured once in the constructor. The constructor takes concrete implementations such as
 * DeliveryAddressManager, ProfileSyncManager and TrolleyStoreImpl and stores them under the
 * broader field types the view model takes. Every view model built by one factory therefore shares
 * these same instances.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.engine2.DispatcherProvider;
import app.delivery.DeliveryAddressManager;
import app.delivery.DeliveryAddressProvider;
import app.session.ColesProfileUseCase;
import app.session.ProfileSyncManager;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.session2.BrateNixChangeEmitter;
import app.session2.ActionEventStream;
import analytics.AppAnalytics;
import logging.Logger2;
import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

/** Factory for creating [DeliveryAddressBookViewModel] instances with passed dependencies */
public final class DeliveryAddressViewModelFactory implements ViewModelProvider.Factory {
    public final DispatcherProvider dispatcherProvider;
    public final DeliveryAddressProvider deliveryAddressProvider;
    public final ColesProfileUseCase colesProfileUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final LocalTrolleyCrudUseCase trolleyUseCase;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final ActionEventStream deliveryAddressUpdatedNotifier;
    public final AppAnalytics analytics;
    public final Logger2 logger;
    public final TrackingAnalytics trackingAnalytics;

    /**
     * The parameter order matches the DeliveryAddressBookViewModel constructor call in create,
     * which passes the fields through in the same sequence.
     */
    public DeliveryAddressViewModelFactory(
            DispatcherProvider dispatcherProvider,
            DeliveryAddressManager deliveryAddressProvider,
            ProfileSyncManager colesProfileUseCase,
            BrateNixUseCase brateNixUseCase,
            TrolleyStoreImpl trolleyUseCase,
            BrateNixChangeEmitter brateNixChangeNotifier,
            ActionEventStream deliveryAddressUpdatedNotifier,
            AppAnalytics analytics,
            Logger2 logger,
            TrackingAnalytics trackingAnalytics
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.deliveryAddressProvider = deliveryAddressProvider;
        this.colesProfileUseCase = colesProfileUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.trolleyUseCase = trolleyUseCase;
        this.brateNixChangeNotifier = brateNixChangeNotifier;
        this.deliveryAddressUpdatedNotifier = deliveryAddressUpdatedNotifier;
        this.analytics = analytics;
        this.logger = logger;
        this.trackingAnalytics = trackingAnalytics;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        z0_2.r("modelClass", modelClass);
        //noinspection unchecked
        return (T) new DeliveryAddressBookViewModel(
                dispatcherProvider,
                deliveryAddressProvider,
                colesProfileUseCase,
                brateNixUseCase,
                trolleyUseCase,
                brateNixChangeNotifier,
                deliveryAddressUpdatedNotifier,
                analytics,
                logger,
                trackingAnalytics
        );
    }
}
