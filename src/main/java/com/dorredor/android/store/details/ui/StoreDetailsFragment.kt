/*
 * Shows one store's details from a navigation argument, with a map, an expandable list, an error
 * view and tappable call and location rows. onAttach gets the view model from
 * ComponentFactory.createViewModel. onViewCreated binds the view model, tracks a screen event,
 * wires the listeners and requests the map asynchronously. When the map arrives, onMapReady
 * attaches the map listeners and the navigationEvents observer. Every onResume calls loadDetails,
 * which sets navigationEvents to LoadingState and runs LoadStoreDetailsJob on the IO dispatcher.
 * Group expansions, map taps and marker taps are each tracked with the store id.
 */
package com.dorredor.android.store.details.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import app.orderdetails.FragmentArgumentLoader
import au.com.melmeren.point.net.engine.k1_2
import app.lambdas.DispatchingLambda
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import app.factory.ComponentFactory
import app.di.CoreComponent
import app.task.CoreComponentHolder
import extensions.Extensions
import injection.FragmentComponentBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.ui.cart.CtaUtils
import app.catalogue3.CatalogueCallback
import app.init2.SelectableGridAdapter
import analytics.storefinder.StoreDetailsAnalyticsEvent
import app.binding4.StoreDetailsBinding
import app.binding4.StoreDetailsBindingImpl
import app.store.details.LoadStoreDetailsJob
import app.store.details.StoreDetailsClickListener
import app.store.details.StoreDetailsFragmentAction
import app.store.details.StoreDetailsViewModel
import app.store.details.LoadingState
import app.storefinder.events.StoreHoursEvent as StoreDetailsGroupExpandedEvent
import app.storefinder.events.MapViewEvent as StoreMapClickedEvent

class StoreDetailsFragment : DataBindingFragment<StoreDetailsBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnMapClickListener,
    ExpandableListView.OnGroupExpandListener,
    GoogleMap.OnMarkerClickListener {
    lateinit var viewModel: StoreDetailsViewModel
    /**
     * Bound to the "storeDetails" argument key. A missing or differently typed argument throws
     * when storeDetailsBundle is read.
     */
    val storeDetailsArg = k1_2.E0(FragmentArgumentLoader(this, "storeDetails", null, 23))

    /**
     * The argument is cast again on every access; the bundle is not cached.
     */
    val storeDetailsBundle: StoreDetailNavigationItem.StoreDetailsBundle
        get() = storeDetailsArg.value as StoreDetailNavigationItem.StoreDetailsBundle

    override fun layoutId(): Int = R.layout.store_details_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = FragmentComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        viewModel = ComponentFactory(
            builder.coreComponent as CoreComponent,
            builder.fragment as StoreDetailsFragment
        ).createViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onGroupExpand(groupPosition: Int) {
        viewModel.trackingAnalytics.trackAction(StoreDetailsGroupExpandedEvent(storeDetailsBundle.storeId))
    }

    override fun onMapClick(latLng: LatLng) {
        viewModel.trackingAnalytics.trackAction(StoreMapClickedEvent(storeDetailsBundle.storeId))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map only shows the store; gestures are switched off. A RemoteException comes out
        // of the maps library as its unchecked RuntimeRemoteException.
        googleMap.uiSettings.setAllGesturesEnabled(false)
        // Click listeners and the view-state observer are attached only once the map is ready,
        // since they need the GoogleMap.
        googleMap.setOnMapClickListener(this)
        googleMap.setOnMarkerClickListener(this)
        // This observer starts only after getMapAsync finishes. A value set earlier, such as the
        // LoadingState from onResume, is still delivered, because LiveData passes its latest value
        // to a new observer.
        viewModel.navigationEvents.observe(viewLifecycleOwner, CatalogueCallback<Any?>(29, DispatchingLambda(this, 24, googleMap)::invoke))
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        viewModel.trackingAnalytics.trackAction(StoreMapClickedEvent(storeDetailsBundle.storeId))
        // Returning true consumes the tap, so the map skips its default marker behaviour of moving
        // the camera and opening the info window.
        return true
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to the screen reloads the details.
        loadDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = viewBinding.toolbar
        Extensions.setupWithNavController(toolbar, CtaUtils.findNavController(this))

        // The cast to the generated implementation throws if the layout yields any other binding
        // type.
        val binding = viewBinding as StoreDetailsBindingImpl
        binding.viewModel = viewModel
        // The dirty flag is updated under the binding's own lock. The property change is then
        // notified, and pending bindings run immediately, so the views show this view model before
        // the rest of setup.
        synchronized(binding) {
            binding.mDirtyFlags = binding.mDirtyFlags or 0x10L
        }
        binding.notifyPropertyChanged(17)
        binding.executePendingBindings()
        // Tracked once each time the view is created.
        viewModel.trackingAnalytics.trackAction(StoreDetailsAnalyticsEvent(storeDetailsBundle.storeId))
        viewBinding.storeListView.setAdapter(SelectableGridAdapter())
        viewBinding.storeListView.setOnGroupExpandListener(this)

        // Both error buttons use StoreDetailsFragmentAction: index 0 for try again and index 1 for
        // contact us.
        viewBinding.errorView.let {
            it.setPrimaryButtonAction(
                getString(R.string.try_again),
                StoreDetailsFragmentAction(this, 0)
            )
            it.setSecondaryButtonAction(
                getString(R.string.error_contact_us),
                StoreDetailsFragmentAction(this, 1)
            )
        }

        viewBinding.callContainer.setOnClickListener(
            StoreDetailsClickListener(this, 0)
        )
        viewBinding.locationContainer.setOnClickListener(
            StoreDetailsClickListener(this, 1)
        )

        (childFragmentManager
            .findFragmentById(R.id.store_details_map) as SupportMapFragment)
            .getMapAsync(this)
    }

    fun loadDetails() {
        with(viewModel) {
            // The bundle is read on the calling thread before launching, so the job gets the
            // argument as it was at this call.
            val bundle = storeDetailsBundle
            // Assigned with setValue, which the LiveData library requires on the main thread.
            // onResume meets that requirement.
            navigationEvents.value = LoadingState.INSTANCE
            // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
            // Each call starts a new job, and jobs already running are not cancelled.
            viewModelScope.launch(Dispatchers.IO) { LoadStoreDetailsJob(this@with, bundle).run() }
        }
    }
}
