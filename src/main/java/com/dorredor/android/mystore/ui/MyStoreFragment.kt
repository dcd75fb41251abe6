package com.dorredor.android.mystore.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.init2.SelectableGridAdapter
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import injection.coreComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mystore.EmptyStoreState
import app.mystore.MyStoreViewModel
import app.mystore.StoreDetailsLoader
import app.storedetails.ui.StoreDetailsBindingBase
import mystoreinjection.DaggerMyStoreComponent
import app.storefinder.events.MapViewEvent
import toolbarutils.showBackButton
import viewutils.configureButton

/**
 * Shows the current store on a static map. Map and marker clicks only send a MapViewEvent for the
 * current store id.
 */
class MyStoreFragment : DataBindingFragment<StoreDetailsBindingBase>(), OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    @Inject
    lateinit var viewModel: MyStoreViewModel
    override fun layoutId() = R.layout.mystore_fragment

    /**
     * Injection runs here, before onViewCreated and onMapReady read the lateinit viewModel.
     * Reading it earlier would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerMyStoreComponent.builder()
            .coreComponent(coreComponent)
            .fragment(this)
            .build()
            .inject(this)

    }

    /**
     * Nothing is tracked while the store state or its storeId is still null.
     */
    override fun onMapClick(latLong: LatLng) {
        viewModel.run {
            storeStateFlow.value?.storeId?.let {
                trackingAnalytics.trackAction(MapViewEvent(it))
            }
        }

    }

    /**
     * These observers use viewLifecycleOwner, so they stop with the view and are added again each
     * time a map becomes ready.
     */
    override fun onMapReady(map: GoogleMap) {
        // The map only shows the store; gestures are switched off
        map.uiSettings.setAllGesturesEnabled(false)
        map.setOnMapClickListener(this)
        map.setOnMarkerClickListener(this@MyStoreFragment)

        viewModel.storeStateFlow.observe(viewLifecycleOwner, Observer { store ->
            viewBinding.toolbar.title = store?.name
        })

        viewModel.eventLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is StoreEvent -> {
                    map.clearMarkers()
                    it.stores.mapNotNull { store ->

                        val latitude = store.latitude
                        val longitude = store.longitude
                        // A store gets a marker only when both latitude and longitude are present.
                        // If either is missing, that store is skipped.
                        val point = if (latitude != null && longitude != null) {
                            LatLng(latitude.toDouble(), longitude.toDouble())
                        } else null
                        point?.let { position ->
                            this@MyStoreFragment.run {
                                map.addMarker(
                                    position,
                                    R.drawable.ic_store_icon
                                )
                            }

                        }
                    }
                }
            }
        })

    }
    /**
     * Returning true marks the click as handled, so the map's default marker behaviour (camera
     * move and info window) does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        viewModel.run {
            storeStateFlow.value?.storeId?.let {
                trackingAnalytics.trackAction(MapViewEvent(it))
            }
        }

        return true
    }

    /**
     * Every resume posts EmptyStoreState and reloads store details. postValue delivers later on
     * the main thread. The loader runs in viewModelScope, so it is not cancelled when this view is
     * destroyed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.run {
            val errorString = EmptyStoreState

            screenStateLiveData.postValue(
                errorString
            )
            viewModelScope.launch {
                StoreDetailsLoader(this@run).invoke()
            }

        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            vm = viewModel
        }


        viewBinding.toolbar.showBackButton(
            findNavController()
        )

        viewBinding.storeDetailsChangeStoreBtn.configureButton()
        viewBinding.storeDetailsChangeStoreBtn.setOnClickListener {
            viewModel.onChangeStoreClicked()
        }
        viewBinding.recyclerView.adapter = SelectableGridAdapter()

        viewBinding.errorView.apply {
            // Unlike onResume, retry reloads without posting EmptyStoreState first.
            addBtnPrimary(getString(R.string.try_again)) { viewModel.run { viewModelScope.launch { StoreDetailsLoader(this@run).invoke() } } }
            addBtnSecondary(getString(R.string.error_contact_us)) { viewModel.onContactUsClicked() }
        }

        viewBinding.layAvailability.setOnClickListener {
            viewModel.onAvailabilityClicked()
        }

        viewBinding.layOffer.setOnClickListener {
            viewModel.onOffersClicked()
        }

        (childFragmentManager
            .findFragmentById(R.id.store_details_map) as SupportMapFragment).getMapAsync(this)

    }

}
