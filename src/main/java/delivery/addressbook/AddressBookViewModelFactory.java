/*
 * Creates AddressBookViewModel instances for the lifecycle ViewModelProvider from six
 * collaborators stored once at construction. Every create call builds a new view model that shares
 * those same six objects.
 */
package delivery.addressbook;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AppAnalytics;
import analytics2.TrackingAnalytics;
import app.profile.ProfileRepository;
import com.google.android.play.core.assetpacks.z0_2;
import delivery2.AddressManagementRepository;
import delivery2.DeliveryRepository;
import logging.Logger2;

public final class AddressBookViewModelFactory implements ViewModelProvider.Factory {
    public final DeliveryRepository deliveryRepository;
    public final ProfileRepository colesProfileRepository;
    public final AddressManagementRepository namRepository;
    public final AppAnalytics analytics;
    public final TrackingAnalytics trackingAnalytics;
    public final Logger2 logger;

    public AddressBookViewModelFactory(
            ProfileRepository colesProfileRepository,
            DeliveryRepository deliveryRepository,
            AddressManagementRepository namRepository,
            TrackingAnalytics trackingAnalytics,
            AppAnalytics analytics,
            Logger2 logger ) {
        // Arguments are stored as given. They reach z0_2.r only inside the AddressBookViewModel
        // constructor, when create runs.
        this.deliveryRepository = deliveryRepository;
        this.colesProfileRepository = colesProfileRepository;
        this.namRepository = namRepository;
        this.analytics = analytics;
        this.trackingAnalytics = trackingAnalytics;
        this.logger = logger;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass only goes to z0_2.r. Whatever class is requested, the result is always an
        // AddressBookViewModel.
        z0_2.r("modelClass", modelClass);

        // Arguments follow AddressBookViewModel's constructor order, which differs from the order
        // in which this class declares its fields.
        return new AddressBookViewModel(
            this.colesProfileRepository,
            this.deliveryRepository,
            this.namRepository,
            this.trackingAnalytics,
            this.analytics,
            this.logger);
    }
}
