/*
 * Backs a click-and-collect location search screen by holding the chosen location and merging it
 * with search results and the active-location stream. The constructor wires three sources into
 * each of two MediatorLiveData objects: search results, the chosen location and the active
 * locations. Each source gets a StateUpdater with its own index, 0 to 2 for stateMediator and 3 to
 * 5 for locationMediator. Choosing a location records an analytics event and then starts two
 * coroutines in the view model scope: EmitCleared, and SaveActiveLocation on the IO dispatcher.
 */
package app.velralix.search;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import analytics.velralix.SetLocationAnalyticsEvent;
import analytics2.TrackingAnalytics;
import channels.ChannelFactory;
import app.cnc.search.SearchViewModel;
import app.collect.CnCLocationList;
import app.crashlytics.report.BannerContentKt;
import app.engine2.DispatcherProvider;
import app.locations.ActiveCnCLocationUseCase;
import logging.Logger2;
import kotlinx.coroutines.channels.Channel;
import app.catalogue3.CatalogueCallback;
import app.profile3.BrowseAsGuestUseCase;
import app.result.CommonError;
import app.session.ColesProfileUseCase;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.task.MissingFieldThrower;
import search.SearchDelegatesFactory;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;

public final class CnCSearchViewModel extends ViewModel {
   public final SearchViewModel searchResultSharedViewModel;
   public final BrateNixUseCase brateNixUseCase;
   public final SearchDelegatesFactory adapterDelegateFactory;
   public final DispatcherProvider dispatcherProvider;
   public final TrackingAnalytics trackingAnalytics;
   public final ColesProfileUseCase colesProfileUseCase;
   public final LocalTrolleyCrudUseCase trolleyUseCase;
   public final BrowseAsGuestUseCase browseAsGuestUseCase;
   public final app.search2.CnCSearchViewModel cnCSearchSharedViewModel;
   public final Logger2 logger;
   /**
    * Holds the CnCLocation picked on screen; checkLocationSelected reads it, and both mediators
    * observe it.
    */
   public final MutableLiveData location;
   public final MediatorLiveData stateMediator;
   /**
    * Both channels are only exposed as flows through receiveAsFlow.
    */
   public final Channel locationChannel;
   public final Flow locationFlow;
   public final MediatorLiveData locationMediator;
   /**
    * Starts as null and is converted by r4_2.s within the view model scope's coroutine context to
    * give brateNixStateFlow.
    */
   public final MutableStateFlow brateNixState;
   public final LiveData brateNixStateFlow;
   public final LiveData locationStateFlow;
   public final Channel refreshChannel;
   public final Flow refreshFlow;

   public CnCSearchViewModel(SearchViewModel searchResultSharedViewModel, ActiveCnCLocationUseCase activeCnCLocationUseCase, BrateNixUseCase brateNixUseCase, SearchDelegatesFactory adapterDelegateFactory, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, ColesProfileUseCase colesProfileUseCase, LocalTrolleyCrudUseCase trolleyUseCase, BrowseAsGuestUseCase browseAsGuestUseCase, app.search2.CnCSearchViewModel cnCSearchSharedViewModel, Logger2 logger) {
      this.searchResultSharedViewModel = searchResultSharedViewModel;
      this.brateNixUseCase = brateNixUseCase;
      this.adapterDelegateFactory = adapterDelegateFactory;
      this.dispatcherProvider = dispatcherProvider;
      this.trackingAnalytics = trackingAnalytics;
      this.colesProfileUseCase = colesProfileUseCase;
      this.trolleyUseCase = trolleyUseCase;
      this.browseAsGuestUseCase = browseAsGuestUseCase;
      this.cnCSearchSharedViewModel = cnCSearchSharedViewModel;
      this.logger = logger;
      this.location = new MutableLiveData();
      this.stateMediator = new MediatorLiveData();
      this.locationChannel = ChannelFactory.create(0, null, 7);
      this.locationFlow = MissingFieldThrower.receiveAsFlow(this.locationChannel);
      this.locationMediator = new MediatorLiveData();
      this.brateNixState = r4_2.b(null);
      this.brateNixStateFlow = r4_2.s(this.brateNixState, e0_2.k0(this).getCoroutineContext(), 2);
      // Repeated equal emissions from the active-locations stream are dropped by
      // distinctUntilChanged before the mediators see them, and collection runs on the default
      // dispatcher.
      this.locationStateFlow = r4_2.s(MissingFieldThrower.flowOn(MissingFieldThrower.distinctUntilChanged(activeCnCLocationUseCase.activeLocations()), Dispatchers.getDefault()), e0_2.k0(this).getCoroutineContext(), 2);
      MediatorLiveData results = searchResultSharedViewModel.resultsMediator;
      // The handler index selects which callback runs for each source.
      this.stateMediator.addSource(results, new CatalogueCallback(4, new StateUpdater(this, 0)));
      this.stateMediator.addSource(this.location, new CatalogueCallback(4, new StateUpdater(this, 1)));
      this.stateMediator.addSource(this.locationStateFlow, new CatalogueCallback(4, new StateUpdater(this, 2)));
      // locationMediator gets the same three sources as stateMediator, and each gets its own
      // StateUpdater index from 3 to 5.
      this.locationMediator.addSource(results, new CatalogueCallback(4, new StateUpdater(this, 3)));
      this.locationMediator.addSource(this.location, new CatalogueCallback(4, new StateUpdater(this, 4)));
      this.locationMediator.addSource(this.locationStateFlow, new CatalogueCallback(4, new StateUpdater(this, 5)));
      // Built with the same arguments as locationChannel.
      this.refreshChannel = ChannelFactory.create(0, null, 7);
      this.refreshFlow = MissingFieldThrower.receiveAsFlow(this.refreshChannel);
   }

   // True when the search bundle allows reselecting an existing location, or when the selected
   // location differs from the current one and is contained in the given list.
   public static final boolean shouldShowLocationChange(CnCSearchViewModel viewModel, CnCLocationList locationList, CnCLocation location, CnCLocation currentLocation) {
      CnCSearchBundle bundle = viewModel.cnCSearchSharedViewModel.getClickCollectSearchBundle();
      CnCSearchBundle.BrateNixChange change;
      // Any bundle that is not a BrateNixChange leaves change null, so the method falls through to
      // the list check.
      if (bundle instanceof CnCSearchBundle.BrateNixChange) {
         change = (CnCSearchBundle.BrateNixChange) bundle;
      } else {
         change = null;
      }

      if (change != null && change.getCanSelectExistingLocation()) {
         return true;
      }
      // A null list or a null chosen location gives false here.
      if (locationList != null && location != null) {
         // With no current location the id compared against is null.
         String currentId = currentLocation != null ? currentLocation.locationId : null;
         String locationId = location.locationId;
         // The list is scanned only when z0_2.g does not match the chosen id with the current id.
         if (!z0_2.g(locationId, currentId)) {
            Iterable locations = (Iterable) locationList.locations;
            // An empty Collection skips the scan and returns false. An Iterable that is not a
            // Collection is always iterated.
            if (!(locations instanceof Collection) || !((Collection) locations).isEmpty()) {
               Iterator iterator = locations.iterator();
               while (iterator.hasNext()) {
                  // The first entry whose id matches under z0_2.g returns true. If none match, the
                  // method returns false.
                  if (z0_2.g(((CnCLocation) iterator.next()).locationId, locationId)) {
                     return true;
                  }
               }
            }
         }
      }
      return false;
   }

   public static final void checkLocationSelected(CnCSearchViewModel viewModel) {
      // With no chosen location nothing is saved. The error is logged instead of thrown, so the
      // caller keeps running.
      CnCLocation location = (CnCLocation) viewModel.location.getValue();
      if (location != null) {
         viewModel.selectCnCLocation(location);
      } else {
         Exception exception = new Exception("C&C Location not selected");
         viewModel.logger.error(exception);
      }
   }

   /** The set-location button: asks first when the trolley has items, then sets the location. */
   public final void onSetLocationClicked() {
      // LocationChangeCheck runs as a coroutine in the view model scope, so the click handler
      // returns at once.
      BannerContentKt.launchInScope(e0_2.k0(this), null, null, new LocationChangeCheck(this), 3);
   }

   public final void selectCnCLocation(CnCLocation location) {
      // The analytics event is recorded synchronously, before either coroutine starts.
      this.trackingAnalytics.trackAction(new SetLocationAnalyticsEvent(location));
      CommonError error = CommonError.notFoundError;
      // Both coroutines are launched separately in the same scope, and the code here sets no order
      // between them. EmitCleared runs on the scope's own dispatcher and carries
      // CommonError.notFoundError.
      BannerContentKt.launchInScope(e0_2.k0(this), null, null, new EmitCleared(this, error), 3);
      CoroutineScope scope = e0_2.k0(this);
      // Saving the active location runs on the IO dispatcher.
      BannerContentKt.launchInScope(scope, Dispatchers.getIO(), null, new SaveActiveLocation(location, this), 2);
   }
}
