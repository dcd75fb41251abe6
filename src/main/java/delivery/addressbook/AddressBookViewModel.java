/*
 * Builds the address-book view model by handing its repositories, analytics and logger to
 * AddressEditingViewModel, together with EmptyContent.instance.
 */
package delivery.addressbook;

import app.address.EmptyContent;
import app.profile.ProfileRepository;

import analytics.AppAnalytics;
import analytics2.TrackingAnalytics;
import com.google.android.play.core.assetpacks.z0_2;
import delivery2.AddressManagementRepository;
import delivery2.DeliveryRepository;
import logging.Logger2;

public final class AddressBookViewModel extends AddressEditingViewModel {

    public AddressBookViewModel(
            ProfileRepository colesProfileRepository,
            DeliveryRepository deliveryRepository,
            AddressManagementRepository namRepository,
            TrackingAnalytics trackingAnalytics,
            AppAnalytics analytics,
            Logger2 logger) {
        // Java requires this call to come first, so the z0_2.r calls below run only after the
        // superclass constructor has finished. The superclass takes deliveryRepository before the
        // profile repository, which is the reverse of this constructor's parameter order.
        super(EmptyContent.instance, deliveryRepository, colesProfileRepository, namRepository, analytics, logger);
        z0_2.r("deliveryRepository", deliveryRepository);
        z0_2.r("colesProfileRepository", colesProfileRepository);
        z0_2.r("namRepository", namRepository);
        z0_2.r("analytics", analytics);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("logger", logger);

    }
}
