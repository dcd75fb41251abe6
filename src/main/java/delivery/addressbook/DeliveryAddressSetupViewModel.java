/*
 * Edit-address view model set up for delivery addresses: the constructor forwards its dependencies
 * to AddressEditingViewModel and adds no state of its own.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;

import app.address.ErrorContent;
import delivery2.DeliveryRepository;
import delivery2.AddressManagementRepository;
import app.profile.ProfileRepository;
import analytics2.TrackingAnalytics;
import analytics.AppAnalytics;
import logging.Logger2;

import com.google.android.play.core.assetpacks.z0_2;

/** Delivery address variant of [AddressEditViewModel]; it adds no behaviour of its own. */
public final class DeliveryAddressSetupViewModel extends AddressEditingViewModel {

    public DeliveryAddressSetupViewModel(
            @NonNull ProfileRepository colesProfileRepository,
            @NonNull DeliveryRepository deliveryRepository,
            @NonNull AddressManagementRepository namRepository,
            @NonNull TrackingAnalytics trackingAnalytics,
            @NonNull AppAnalytics analytics,
            @NonNull Logger2 logger
    ) {
        // The superclass gets ErrorContent.instance as a fixed first argument and the other
        // dependencies in its own order. trackingAnalytics is not forwarded, so below it only goes
        // to z0_2.r, and that happens after super has already run.
        super(
                ErrorContent.instance,
                deliveryRepository,
                colesProfileRepository,
                namRepository,
                analytics,
                logger
        );
        z0_2.r("deliveryRepository", deliveryRepository);
        z0_2.r("colesProfileRepository", colesProfileRepository);
        z0_2.r("namRepository", namRepository);
        z0_2.r("analytics", analytics);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("logger", logger);
    }
}
