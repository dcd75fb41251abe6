/*
 * Creates StoreSearchViewModel instances for the androidx ViewModelProvider from eight
 * dependencies captured at construction. The constructor stores them with no calls on them, so a
 * null first reaches the view model's constructor, which passes each one to z0_2.r. The
 * storeSearchUseCase parameter is kept in the listStoresUseCase field and passed back as the view
 * model's storeSearchUseCase.
 */
package app.storesearch2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.TrackingAnalytics;

import app.engine2.DispatcherProvider;
import app.list.validation.ListSizeValidator;
import app.locationtracking.LocationTracker;
import app.profile.ProfileRepository;
import app.session.ColesProfileUseCase;
import app.galrinex.BrateNixUseCase;

import com.google.android.play.core.assetpacks.z0_2;

public final class StoreSearchViewModelFactory implements ViewModelProvider.Factory {
   public final ColesProfileUseCase colesProfileUseCase;
   public final DispatcherProvider dispatcherProvider;
   public final LocationTracker locationProvider;
   public final ProfileRepository profileRepository;
   public final BrateNixUseCase brateNixUseCase;
   public final app.locality.search.StoreSearchViewModel storeSearchSharedViewModel;
   public final ListSizeValidator listStoresUseCase;
   public final TrackingAnalytics trackingAnalytics;

   public StoreSearchViewModelFactory(DispatcherProvider dispatcherProvider, ProfileRepository profileRepository, TrackingAnalytics trackingAnalytics, LocationTracker locationProvider, ColesProfileUseCase colesProfileUseCase, BrateNixUseCase brateNixUseCase, ListSizeValidator storeSearchUseCase, app.locality.search.StoreSearchViewModel storeSearchSharedViewModel)
   {
     super();
     this.locationProvider = locationProvider;
     this.listStoresUseCase = storeSearchUseCase;
     this.brateNixUseCase = brateNixUseCase;
     this.colesProfileUseCase = colesProfileUseCase;
     this.profileRepository = profileRepository;
     this.dispatcherProvider = dispatcherProvider;
     this.storeSearchSharedViewModel = storeSearchSharedViewModel;
     this.trackingAnalytics = trackingAnalytics;
   }

   @Override
   public ViewModel create(Class modelClass)
   {
      z0_2.r("modelClass", modelClass);
      // The arguments follow the StoreSearchViewModel constructor's parameter order, not the field
      // order. Any requested class yields a StoreSearchViewModel, and each call builds a new one
      // over these same dependencies.
      return (ViewModel)(new StoreSearchViewModel(this.dispatcherProvider, this.profileRepository, this.trackingAnalytics, this.locationProvider, this.colesProfileUseCase, this.brateNixUseCase, this.listStoresUseCase, this.storeSearchSharedViewModel));
   }
}
