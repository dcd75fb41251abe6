/*
 * Shows store search results as pins on a Google map inside a parent search-results fragment, with
 * a bottom sheet for the selected store. onAttach builds the StoreInfoViewModel from the parent's
 * view model and a clock. onViewCreated requests the map and wires the sheet. Once the map is
 * ready it is cleared, given listeners, and result lists are turned into marker options by the
 * view model and drawn, collecting bounds that the camera animates to when the map has loaded. A
 * camera drag that comes to rest starts a nearby search around the new centre, marker clicks
 * select a store, and map clicks or the close button deselect it.
 */
package com.dorredor.android.store.search.result.map.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.di.AppComponent
import app.task.CoreComponentHolder
import app.binding4.StoreMapLayoutBindingBase
import app.storemap.StoreInfoViewModel
import app.storemap.StoreInfoViewModelFactory
import app.storemap.LatLngHolder
import app.store.list.StoreList
import app.storesearch2.CoordinatesSearchInput
import app.list.validation.QuantityLimit
import java.util.HashMap
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Acts as its own map listener for every callback; they are registered in initMap, so none fire
 * before onMapReady.
 */
class StoreResultMapFragment :
    DataBindingFragment<StoreMapLayoutBindingBase>(),
    OnCameraIdleListener,
    OnCameraMoveStartedListener,
    OnMapClickListener,
    OnMapReadyCallback,
    OnMapLoadedCallback,
    OnMarkerClickListener {

    /**
     * Null until onMapReady; each use goes through ?. so earlier calls do nothing.
     */
    private var map: GoogleMap? = null
    private var mapView: SupportMapFragment? = null
    /**
     * Written by displayMarkersOnMap only for a non-empty list and read in onMapLoaded.
     */
    private var bounds: LatLngBounds? = null
    /**
     * Set only by a gesture move and cleared at the end of every onCameraIdle, so only the first
     * idle after a drag searches.
     */
    private var cameraIdleAfterMapDragging = false
    /**
     * Assigned in onAttach; reading it earlier throws.
     */
    lateinit var viewModel: StoreInfoViewModel

    companion object {
        @JvmStatic
        private fun onCloseStoreInfoClicked(
            `this`: StoreResultMapFragment,
            v: View,
        ) {
            // Same deselect call as onMapClick, passing the current marker (or null) with false.
            `this`.viewModel.onStoreLoaded(`this`.viewModel.selectedStoreResult.value as Marker?, false)
        }

        @JvmStatic
        private fun onViewStoreClicked(
            `this`: StoreResultMapFragment,
            v: View,
        ) {
            // Throws if nothing is selected; the tag is the Store set in displayMarkersOnMap.
            val storeResult = `this`.viewModel.selectedStoreResult.value!! as Marker
            `this`.viewModel.sharedViewModel.onStoreSelected(storeResult.tag as Store)
        }
    }

    override fun layoutId(): Int = R.layout.store_result_map_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws unless the parent fragment is a StoreSearchResultFragment.
        val factory = StoreInfoViewModelFactory(
            (requireParentFragment() as StoreSearchResultFragment).viewModel,
            (CoreComponentHolder.coreComponent as AppComponent).getClock(),
        )
        viewModel = ViewModelProvider(this, factory).get(StoreInfoViewModel::class.java)
    }

    override fun onCameraIdle() {
        map?.let {
            val cp = it.cameraPosition
            val visibleRegion = it.projection.visibleRegion
            val northeast = visibleRegion.latLngBounds.northeast
            val southwest = visibleRegion.latLngBounds.southwest
            // Half the distance between the visible corners in km (haversine, earth radius 6366 km)
            val deltaLatitude = Math.toRadians(southwest.latitude - northeast.latitude)
            val deltaLongitude = Math.toRadians(southwest.longitude - northeast.longitude)
            val haversine =
                sin(deltaLatitude / 2) * sin(deltaLatitude / 2) +
                    cos(Math.toRadians(northeast.latitude)) * cos(Math.toRadians(southwest.latitude)) *
                    sin(deltaLongitude / 2) * sin(deltaLongitude / 2)
            // Worked example: corners 0.002 rad apart give 6366000 × 0.002 = 12732 m of diagonal,
            // and dividing by 2000 yields 6.366 km.
            val mapRadius = 6366000 * (asin(sqrt(haversine)) * 2) / 2000
            // Camera moves made by code (initMapPosition, onMapLoaded) leave the flag false and so
            // do not search.
            if (cameraIdleAfterMapDragging) {
                // Any other suggestions state gives null here, so both reference coordinates are
                // passed as null.
                val searchInput = viewModel.sharedViewModel.suggestionsState.value as? CoordinatesSearchInput
                viewModel.sharedViewModel.searchNearby(
                    null,
                    cp.target.latitude,
                    cp.target.longitude,
                    QuantityLimit.NO_LIMIT,
                    mapRadius,
                    searchInput?.latitude,
                    searchInput?.longitude,
                    false,
                )
            }
            // Updated on every idle, dragged or not.
            viewModel.userLocation = LatLngHolder(LatLng(cp.target.latitude, cp.target.longitude))
        }
        // Reset outside let, so it also clears when the map is null.
        cameraIdleAfterMapDragging = false
    }

    override fun onCameraMoveStarted(reason: Int) {
        if (reason == OnCameraMoveStartedListener.REASON_GESTURE) {
            cameraIdleAfterMapDragging = true
        }
    }

    override fun onMapClick(latLng: LatLng) {
        viewModel.onStoreLoaded(viewModel.selectedStoreResult.value as Marker?, false)
    }

    override fun onMapLoaded() {
        // Animates only if bounds were already computed before loading finished; the padding is
        // 150 pixels.
        bounds?.let { latLngBounds ->
            map?.let { startLocationMap ->
                startLocationMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 150))
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // initMap clears the map, so the pins of results that came before the map are drawn after it.
        initMap()
        // LiveData hands its latest value to a new observer, so results loaded before the map
        // existed are drawn now.
        observeStoresList()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        with(viewModel) {
            // The previous selection is passed with true before the new marker replaces it.
            onStoreLoaded(selectedStoreResult.value as Marker?, true)
            selectedStoreResult.value = marker
            selectedStoreId = (marker.tag as Store).storeId

            val store = marker.tag as Store
            // The pin icon is updated both on the stored MarkerOptions found for this store and on
            // the live marker.
            findMarkerOptions(store)?.apply {
                icon(BitmapDescriptorFactory.fromResource(StoreInfoViewModel.getPinIcon(store)))
            }
            marker.setIcon(BitmapDescriptorFactory.fromResource(StoreInfoViewModel.getPinIcon(store)))

            val markerDescription =
                buildList {
                    val store = marker.tag as Store
                    store.distance?.description?.let { add(it.toString()) }
                    store.address?.let { add(it) }
                }
            // For example, a distance "1.2 km" and address "Main St 5" give "1.2 km - Main St 5";
            // with one missing only the other is shown, and with both missing the text is empty.
            query.value = markerDescription.joinToString(" - ")
            val searchBundle = sharedViewModel.searchBundle
            // True only while the search bundle is active and this store is not.
            isLoading.value = searchBundle.isActive() && !(marker.tag as Store).isActive

            // zoomLevel carries a bottom sheet state that the observer in initStoreInfoBottomSheet
            // applies.
            zoomLevel.postValue(BottomSheetBehavior.STATE_EXPANDED)
        }

        // Returning true consumes the click, so the map does not centre on the marker or open its
        // info window.
        return true
    }

    private fun observeStoresList() {
        // Each loaded result list is turned into marker options, which are then drawn.
        viewModel.sharedViewModel.resultsMediator.observe(viewLifecycleOwner, Observer<Any?> {
            // Values that are not a StoreList are ignored.
            if (it is StoreList) viewModel.loadMarkers(it)
        })
        viewModel.markers.observe(viewLifecycleOwner, Observer<Any?> { displayMarkersOnMap(it as HashMap<Store, MarkerOptions>) })
    }

    /**
     * Clears the map and adds a marker, tagged with its [Store], for every entry of [markers].
     *
     * While adding, the smallest and largest latitude (leastX, mostX) and the western and eastern
     * longitude (leastY, mostY) of all marker positions are collected; a longitude outside the
     * current span widens it on the side that needs the shorter stretch, so a span may cross the
     * antimeridian. The result is kept in [bounds].
     */
    fun displayMarkersOnMap(markers: HashMap<Store, MarkerOptions>) {
        map?.let {
            // Read before clearing, because clear discards the Marker objects that held the
            // selection.
            val storeId = viewModel.selectedStoreId
            it.clear()

            var leastX =
                Double.POSITIVE_INFINITY
            var mostX =
                Double.NEGATIVE_INFINITY
            // NaN marks that no longitude has been seen yet.
            var leastY =
                Double.NaN
            var mostY =
                Double.NaN

            for ((key, value) in markers) {
                val newMarker = it.addMarker(value)
                newMarker?.apply {
                    tag = key
                    if (storeId == key.storeId) {
                        // Re-selects the new Marker of the previously selected store, since the
                        // old one was removed by clear.
                        viewModel.selectedStoreResult.postValue(newMarker)
                    }
                    val p = position
                    leastX = min(
                        leastX,
                        p.latitude,
                    )
                    mostX = max(
                        mostX,
                        p.latitude,
                    )
                    if (java.lang.Double.isNaN(leastY)) {
                        leastY = p.longitude
                        mostY = leastY
                    } else {
                        // When leastY > mostY the span wraps across the antimeridian, so
                        // membership becomes an or.
                        val inSpan =
                            if (leastY <= mostY) {
                                leastY <= p.longitude && p.longitude <= mostY
                            } else {
                                leastY <= p.longitude || p.longitude <= mostY
                            }
                        if (!inSpan) {
                            // Example: span 170..175 and a point at -178 give a west stretch of
                            // (170 + 178 + 360) % 360 = 348 and an east stretch of (-178 - 175 +
                            // 360) % 360 = 7, so mostY becomes -178 and the span 170..-178 crosses
                            // the antimeridian.
                            if ((leastY - p.longitude + 360.0) % 360.0 < (p.longitude - mostY + 360.0) % 360.0) {
                                leastY = p.longitude
                            } else {
                                mostY = p.longitude
                            }
                        }
                    }
                }
            }

            // An empty list leaves the previous bounds in place.
            if (markers.size > 0) {
                // Throws IllegalStateException if the list was non-empty but no marker was added.
                check(!java.lang.Double.isNaN(leastY)) {
                    "no included points"
                }
                // Southwest corner is (leastX, leastY), northeast is (mostX, mostY).
                bounds =
                    LatLngBounds(
                        LatLng(
                            leastX,
                            leastY,
                        ),
                        LatLng(
                            mostX,
                            mostY,
                        ),
                    )
            }
        }
    }

    /**
     * Location permissions are checked at runtime just below.
     */
    @SuppressLint("MissingPermission")
    private fun initMap() {
        map?.run {
            clear()

            // Both fine and coarse location must be granted; with no context the result is false.
            val hasPerm =
                context?.let { ctx ->
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).all { p ->
                        ctx.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED
                    }
                } ?: false
            if (hasPerm) {
                // The my-location layer is only switched on here, never off.
                isMyLocationEnabled = true
            }
            setContentDescription(
                context?.let {
                    it.getString(R.string.store_search_result_map_accessibility)
                },
            )

            setOnCameraIdleListener(this@StoreResultMapFragment)
            setOnMarkerClickListener(this@StoreResultMapFragment)
            setOnMapClickListener(this@StoreResultMapFragment)
            setOnCameraMoveStartedListener(this@StoreResultMapFragment)
            setOnMapLoadedCallback(this@StoreResultMapFragment)

            // Observes selectedStore only once the map exists, because the observer moves this
            // map's camera.
            initMapPosition(this)
        }
    }

    private fun initMapPosition(googleMap: GoogleMap) {
        // Each CoordinatesSearchInput emitted moves the camera instantly to its point; other
        // values are ignored, and no search follows since the move is not a gesture.
        viewModel
            .selectedStore
            .observe(
                viewLifecycleOwner,
                Observer<Any?> {
                    (it as? CoordinatesSearchInput)?.let { input ->
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(input.latitude, input.longitude)))
                    }
                },
            )
    }

    private fun initStoreInfoBottomSheet() {
        // BottomSheetBehavior.from throws unless the included layout sits in a CoordinatorLayout
        // with a bottom sheet behaviour.
        with(BottomSheetBehavior.from(viewBinding.includedLayout.root)) {
            viewModel.zoomLevel.observe(
                viewLifecycleOwner,
                Observer<Any?> { sheetState ->
                    state = sheetState as Int
                },
            )
            with(viewBinding.includedLayout) {
                closeButton.setOnClickListener { onCloseStoreInfoClicked(this@StoreResultMapFragment, it) }
                storeInfoActionButton.setOnClickListener { onViewStoreClicked(this@StoreResultMapFragment, it) }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The binding gets the view model before the map is requested.
        viewBinding.viewModel = viewModel

        mapView = childFragmentManager.findFragmentById(R.id.store_search_results_map_view) as SupportMapFragment

        // onMapReady is called later on the main thread, which continues the setup.
        mapView?.getMapAsync(this)

        initStoreInfoBottomSheet()
    }
}
