package com.dorredor.android.store.details.ui

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.ExpandableListView
import app.orderdetails.FragmentArgumentLoader
import au.com.melmeren.point.net.engine.k1_2
import binders.RemoteInterfaceProxy
import app.lambdas.DispatchingLambda
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.factory.ComponentFactory
import app.di.CoreComponent
import app.task.CoreComponentHolder
import extensions.Extensions
import injection.FragmentComponentBuilder
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.Dispatchers
import mapdelegates.MapMarkerWrapper
import maps.GoogleMapHandle
import maps.MapClickListener
import maps.MapReadyListener
import maps.MarkerClickListener
import markers.StoreResource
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
import storedetails.ViewState
import storeevents.StoreDetailsGroupExpandedEvent
import storeevents.StoreMapClickedEvent
import app.analytics.AnalyticsTracker

/**
 * The fragment is its own map, marker and group-expand listener. The list listener is registered
 * in onViewCreated and the map ones in onMapReady.
 */
class StoreDetailsFragment : DataBindingFragment<StoreDetailsBinding>(),
    MapReadyListener,
    MapClickListener,
    ExpandableListView.OnGroupExpandListener,
    MarkerClickListener {
    lateinit var viewModel: StoreDetailsViewModel
    val storeDetailsArg = k1_2.E0(FragmentArgumentLoader(this, "storeDetails", null, 23))

    /**
     * The argument is re-read and cast on every access. A missing or differently typed argument
     * throws wherever storeId is used.
     */
    val detailsBundle: StoreDetailNavigationItem.StoreDetailsBundle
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
        (viewModel.analytics as AnalyticsTracker).track(StoreDetailsGroupExpandedEvent(detailsBundle.storeId))
    }

    override fun onMapClick(latLng: LatLng) {
        (viewModel.analytics as AnalyticsTracker).track(StoreMapClickedEvent(detailsBundle.storeId))
    }

    override fun onMapReady(googleMap: GoogleMapHandle) {
        val uiSettings = googleMap.uiSettings()
        try {
            // Sends a single false flag to the map's UI settings delegate (transaction 8)
            val proxy: RemoteInterfaceProxy = uiSettings.delegate as MapMarkerWrapper
            val data = proxy.obtainData()
            data.writeInt(0)
            proxy.transact(data, 8)
        } catch (e: RemoteException) {
            // RemoteException is wrapped in the maps library's unchecked RuntimeRemoteException,
            // so it propagates out of the callback.
            throw RuntimeRemoteException(e)
        }
        // Click listeners and the view-state observer are attached only once the map is ready,
        // since they need the GoogleMapHandle.
        googleMap.setOnMapClickListener(this)
        googleMap.setOnMarkerClickListener(this)
        viewModel.viewState.e(viewLifecycleOwner, CatalogueCallback(29, DispatchingLambda(this, 24, googleMap)))
    }

    override fun onMarkerClick(marker: StoreResource?): Boolean {
        (viewModel.analytics as AnalyticsTracker).track(StoreMapClickedEvent(detailsBundle.storeId))
        // Returns true to report the marker click as handled, after only tracking analytics.
        return true
    }

    /**
     * Details reload on every resume, including on return from another screen, not just on first
     * display.
     */
    override fun onResume() {
        super.onResume()

        loadDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = getViewBinding().storeDetailsToolbar
        Extensions.setupWithNavController(toolbar, CtaUtils.findNavController(this))

        val binding = getViewBinding() as StoreDetailsBindingImpl
        binding.mViewModel = viewModel
        // The OR on mDirtyFlags is a read-modify-write. It runs inside synchronized(binding) so it
        // does not interleave with other code locking the binding.
        synchronized(binding) {
            binding.mDirtyFlags = binding.mDirtyFlags or 0x10L
        }
        binding.b(17)
        binding.o()
        (viewModel.analytics as AnalyticsTracker).track(StoreDetailsAnalyticsEvent(detailsBundle.storeId))
        getViewBinding().storeListView.setAdapter(SelectableGridAdapter())
        getViewBinding().storeListView.setOnGroupExpandListener(this)

        // Both error actions use one class: index 0 retries and index 1 is contact us.
        getViewBinding().errorView.let {
            it.setPrimaryButtonAction(
                getString(R.string.try_again),
                StoreDetailsFragmentAction(this, 0)
            )
            it.setSecondaryButtonAction(
                getString(R.string.error_contact_us),
                StoreDetailsFragmentAction(this, 1)
            )
        }

        getViewBinding().callContainer.setOnClickListener(
            StoreDetailsClickListener(this, 0)
        )
        getViewBinding().locationContainer.setOnClickListener(
            StoreDetailsClickListener(this, 1)
        )

        (childFragmentManager
            .findFragmentById(R.id.store_details_map) as SupportMapFragment)
            .p(this)
    }

    fun loadDetails() {
        with(viewModel) {
            val bundle = detailsBundle
            // Loading is set before the job launches, so the view shows it first. The bundle is
            // read once and passed to the job.
            viewState.l(ViewState.Loading)
            Extensions.launch(e0_2.k0(this), Dispatchers.IO, block = LoadStoreDetailsJob(this, bundle, null))
        }
    }
}
