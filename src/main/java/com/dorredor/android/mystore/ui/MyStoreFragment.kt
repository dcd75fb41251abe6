/*
 * Shows one store's details with a map that cannot be dragged or zoomed, plus buttons for changing
 * store, calling and location. onAttach builds the view model by hand, and onViewCreated needs it
 * to bind the layout, wire the toolbar, buttons and error view, and then request the map. The
 * store and marker observers are registered only in onMapReady, so nothing on screen reflects the
 * store until the map has loaded. Map taps and marker taps record the same MapViewEvent with the
 * current store id.
 */
package com.dorredor.android.mystore.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.init2.SelectableGridAdapter
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dorredor.android.core_models.store.storedetails.Store
import javax.inject.Inject
import app.mystore.EmptyStoreState
import app.mystore.MyStoreViewModel
import app.mystore.MyStoreAction
import app.mystore.MyStoreClickListener
import app.mystore.StoreDetailsViewModelFactory
import app.continuation.multi.StoreSearchImpl
import app.di.AppComponent
import app.di.CoreComponent
import app.factory.ComponentFactory
import app.locationtracking.LocationClientWrapper
import app.locationtracking.LocationTracker
import app.store.StoreRepository
import app.store.details.StoreDetailsViewModel
import app.task.CoreComponentHolder
import app.storedetails.ui.StoreDetailsBindingBase
import app.storefinder.events.MapViewEvent

class MyStoreFragment : DataBindingFragment<StoreDetailsBindingBase>(), OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    /**
     * Filled in onAttach rather than by an injector; any read before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: MyStoreViewModel
    override fun layoutId() = R.layout.mystore_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both casts throw ClassCastException if the holder's component is not also a
        // CoreComponent and an AppComponent.
        val componentFactory = ComponentFactory(CoreComponentHolder.coreComponent as CoreComponent, this)
        val appComponent = componentFactory.coreComponent as AppComponent
        // Scoped to this fragment, so a later attach with the same ViewModelStore gets the
        // existing StoreDetailsViewModel back.
        val storeDetailsViewModel = ViewModelProvider(this, componentFactory.createStoreParams()).get(StoreDetailsViewModel::class.java)
        val factory = StoreDetailsViewModelFactory(
            storeDetailsViewModel,
            appComponent.getPromoCache(),
            appComponent.tabTitleProvider(),
            StoreSearchImpl(appComponent.getStoreRepositoryProvider().get() as StoreRepository),
            appComponent.getClock(),
            appComponent.getCartStore(),
            appComponent.getConfigStore(),
            appComponent.getContext(),
            LocationTracker(appComponent.getClock(), LocationClientWrapper(appComponent.getContext()))
        )
        // The factory is only consulted when the fragment's store has no MyStoreViewModel yet; on
        // a later attach it is built but unused.
        viewModel = ViewModelProvider(this, factory).get(MyStoreViewModel::class.java)

    }

    override fun onMapClick(latLong: LatLng) {
        viewModel.run {
            (storeStateFlow.value as Store?)?.storeId?.let {
                trackingAnalytics.trackAction(MapViewEvent(it))
            }
        }

    }

    override fun onMapReady(map: GoogleMap) {
        // The map only shows the store; gestures are switched off
        map.uiSettings.setAllGesturesEnabled(false)
        map.setOnMapClickListener(this)
        map.setOnMarkerClickListener(this@MyStoreFragment)

        // Registered per map-ready call against viewLifecycleOwner, so it stops delivering when
        // the view is destroyed.
        viewModel.storeStateFlow.observe(viewLifecycleOwner, Observer<Any?> { store ->
            viewBinding.toolbar.title = (store as Store?)?.storeName
            viewBinding.store = store
            // Forces every binding expression to be evaluated again, not just the ones tied to the
            // store variable.
            viewBinding.invalidateAll()
        })

        // Only MarkerOptions events act on the map; any other event type is ignored.
        viewModel.eventLiveData.observe(viewLifecycleOwner, Observer<Any?> {
            when (it) {
                is MarkerOptions -> {
                    // Clearing first keeps at most one marker on the map when a new one arrives.
                    map.clear()
                    // The options hold the store's position, name and marker icon.
                    map.addMarker(it)
                }
            }
        })

    }
    override fun onMarkerClick(marker: Marker): Boolean {
        viewModel.run {
            (storeStateFlow.value as Store?)?.storeId?.let {
                trackingAnalytics.trackAction(MapViewEvent(it))
            }
        }

        // Returning true consumes the tap, so the map does not run its default marker behaviour
        // (info window, camera move).
        return true
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            val errorString = EmptyStoreState.INSTANCE

            // Posted rather than set, so the value reaches observers on a later main-thread pass,
            // after the action below has started.
            screenStateLiveData.postValue(
                errorString
            )
            // Index 0 matches the try-again button, so each resume resets the screen state and
            // then runs the same action.
            MyStoreAction(this@MyStoreFragment, 0).invoke()

        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            // Must come first so binding expressions that read the view model have it before any
            // click wiring.
            this.viewModel = this@MyStoreFragment.viewModel
        }


        viewBinding.toolbar.setupWithNavController(
            findNavController()
        )

        // The index passed to MyStoreClickListener chooses the control: 0 for change store, 1 for
        // call, 2 for location.
        viewBinding.changeStoreButton.setOnClickListener(MyStoreClickListener(this, 0))
        viewBinding.expandableList.setAdapter(SelectableGridAdapter())

        viewBinding.errorView.apply {
            // Both error actions use MyStoreAction: index 0 reloads the store and index 1 is contact us.
            setPrimaryButtonAction(getString(R.string.try_again), MyStoreAction(this@MyStoreFragment, 0))
            setSecondaryButtonAction(getString(R.string.error_contact_us), MyStoreAction(this@MyStoreFragment, 1))
        }

        viewBinding.callContainer.setOnClickListener(MyStoreClickListener(this, 1))

        viewBinding.locationContainer.setOnClickListener(MyStoreClickListener(this, 2))

        (childFragmentManager
            .findFragmentById(R.id.store_details_map) as SupportMapFragment).getMapAsync(this)

    }

}
