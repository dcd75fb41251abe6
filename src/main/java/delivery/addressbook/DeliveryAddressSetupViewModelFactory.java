/*
 * Holds the six dependencies a DeliveryAddressSetupViewModel needs and hands them over whenever
 * the lifecycle library asks this factory for a view model. The fields are final and set once, so
 * every view model from one factory gets the same repository, analytics and logger instances.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.ProfileRepository;
import delivery2.DeliveryRepository;
import delivery2.AddressManagementRepository;
import analytics.AppAnalytics;
import analytics2.TrackingAnalytics;
import logging.Logger2;

import com.google.android.play.core.assetpacks.z0_2;

/** Factory for creating [DeliveryAddressSetupViewModel] instances */
public final class DeliveryAddressSetupViewModelFactory implements ViewModelProvider.Factory {
    public final ProfileRepository colesProfileRepository;
    public final DeliveryRepository deliveryRepository;
    public final AddressManagementRepository namRepository;
    public final AppAnalytics analytics;
    public final TrackingAnalytics trackingAnalytics;
    public final Logger2 logger;

    public DeliveryAddressSetupViewModelFactory(
            @NonNull ProfileRepository colesProfileRepository,
            @NonNull DeliveryRepository deliveryRepository,
            @NonNull AddressManagementRepository namRepository,
            @NonNull TrackingAnalytics trackingAnalytics,
            @NonNull AppAnalytics analytics,
            @NonNull Logger2 logger
    ) {
        this.colesProfileRepository = colesProfileRepository;
        this.deliveryRepository = deliveryRepository;
        this.namRepository = namRepository;
        this.analytics = analytics;
        this.trackingAnalytics = trackingAnalytics;
        this.logger = logger;
    }

    /**
     * Builds a new DeliveryAddressSetupViewModel on every call, whatever class is requested;
     * modelClass only goes to z0_2.r. Because the result is cast to T unchecked, T must be a type
     * that DeliveryAddressSetupViewModel can be assigned to.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        z0_2.r("modelClass", modelClass);
        //noinspection unchecked
        return (T) new DeliveryAddressSetupViewModel(
                colesProfileRepository,
                deliveryRepository,
                namRepository,
                trackingAnalytics,
                analytics,
                logger
        );
    }
}
