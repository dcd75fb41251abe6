/*
 * Builds CollectLocationViewModel instances for a ViewModelProvider from dependencies captured
 * once, when the factory is constructed. The constructor takes concrete types, a
 * LocationRepository, a ProfileSyncManager and a LocalTrolleyCrudUseCaseImpl, and stores them
 * under the interface-typed fields the view model expects. create hands these same instances to
 * every view model it makes.
 */
package app.clickcollect;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.engine2.DispatcherProvider;
import locations.CnCLocationDetailsUseCase;
import app.locations.LocationRepository;
import app.session.ProfileUseCase;
import app.session.ProfileSyncManager;
import app.galrinex.BrateNixUseCase;
import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCaseImpl;

import com.google.android.play.core.assetpacks.z0_2;

public final class CollectLocationViewModelFactory implements ViewModelProvider.Factory {
    public final CnCLocationDetailsUseCase locationDetailsUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingAnalytics trackingAnalytics;
    public final IdentityAnalytics identityAnalytics;
    public final ProfileUseCase profileUseCase;
    public final LocalTrolleyCrudUseCase trolleyUseCase;
    public final BrateNixUseCase brateNixUseCase;

    /**
     * No argument is checked here, so whatever is passed, null included, reaches every view model,
     * whose constructor gives each one to z0_2.r.
     */
    public CollectLocationViewModelFactory(LocationRepository cnCLocationDetailsUseCase, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, IdentityAnalytics identityAnalytics, ProfileSyncManager profileUseCase, LocalTrolleyCrudUseCaseImpl localTrolleyCrudUseCase, BrateNixUseCase brateNixUseCase) {
        this.locationDetailsUseCase = cnCLocationDetailsUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.identityAnalytics = identityAnalytics;
        this.profileUseCase = profileUseCase;
        this.trolleyUseCase = localTrolleyCrudUseCase;
        this.brateNixUseCase = brateNixUseCase;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // The requested class goes only to z0_2.r. A CollectLocationViewModel is returned whatever
        // class was asked for, and each call builds a new one.
        z0_2.r("modelClass", cls);
        return new CollectLocationViewModel(this.locationDetailsUseCase, this.dispatcherProvider, this.trackingAnalytics, this.identityAnalytics, this.profileUseCase, this.trolleyUseCase, this.brateNixUseCase);
    }
}
