/*
 * Shows click-and-collect location search results as a list inside a nested fragment chain.
 * onAttach builds the dependency component from the core component and two ancestor fragments. It
 * obtains a SearchViewModel from the component's store owner and passes it into the factory for
 * this fragment's CnCSearchViewModel, so the list ViewModel holds the search ViewModel itself.
 * onViewCreated wires a three-delegate adapter to the list, hands each ViewModel stream to a
 * ResultListObserver, and ties the set-location button to the selected location. showErrorDialog
 * offers a retry that selects the same store again.
 */
package com.dorredor.android.click_and_collect.result.list.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.core.content.ContextCompat
import searchbundle.SearchBundleOptions
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.facebook.d_2
import search.SearchDelegatesFactory as ContextResources
import app.di.CoreComponent
import app.task.CoreComponentHolder
import app.adapter.DelegateAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import flowutils.collectWithLifecycle as launchAndCollectWith
import kotlinx.coroutines.e0_2
import app.locations.LocationRepository
import app.locations.LocationSearchRepository
import app.locationtracking.LocationClientWrapper
import app.locationtracking.LocationTracker
import app.velralix.search.CnCSearchViewModel
import app.velralix.search.LocationClickHandler
import app.velralix.search.LocationInfoClickHandler
import app.velralix.search.ResultListObserver
import app.adapter.AdapterDelegate
import app.velralix.search.ViewModelFactory
import app.query.LocationAdapter
import app.query.TitleAdapter
import ui.databinding.ClickCollectResultsBindingBase
import resultlistdi.ResultListComponentBuilder
import app.cnc.search.SearchViewModel
import app.cnc.search.SearchViewModelFactory
import app.config.values.SearchSuggestionTitleDelegate

class CnCResultListFragment : DataBindingFragment<ClickCollectResultsBindingBase>() {

    override fun layoutId(): Int {
        return R.layout.cnc_result_list_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws IllegalStateException when there is no parent, so this
        // fragment must sit at least three fragment levels deep. Its direct parent becomes
        // parentOwner, and the fragment two levels above that parent becomes owner.
        val storeSearchResultFragment = requireParentFragment()
        val navHostFragment = storeSearchResultFragment.requireParentFragment()
        val clickCollectFragment = navHostFragment.requireParentFragment()

        // The injection graph is assembled by hand here
        val builder = ResultListComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.owner = clickCollectFragment
        builder.parentOwner = storeSearchResultFragment
        e0_2.B(ViewModelStoreOwner::class.java, builder.owner as ViewModelStoreOwner?)
        e0_2.B(ViewModelStoreOwner::class.java, builder.parentOwner as ViewModelStoreOwner?)
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent?)
        val component = d_2(
            builder.coreComponent as CoreComponent?,
            builder.fragment as CnCResultListFragment?,
            builder.owner as ViewModelStoreOwner?,
            builder.parentOwner as ViewModelStoreOwner?
        )

        // Each dependency is read from the core component, and the search and location objects are
        // built new here. The list block below reads the same core dependencies again for its own
        // factory.
        val appContext = (component.b as CoreComponent).context()
        e0_2.E(appContext)
        val dispatcherProvider = (component.b as CoreComponent).dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val cncRepository = (component.b as CoreComponent).cncRepository()
        val locationSearchRepository = LocationSearchRepository(cncRepository, (component.b as CoreComponent).configurationRepository())
        val locationRepository = LocationRepository(cncRepository)
        val searchInteractor = component.i()
        val trackingAnalytics = (component.b as CoreComponent).trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val locationTracker = LocationTracker(dispatcherProvider, LocationClientWrapper(appContext))
        e0_2.E(locationTracker)
        // ViewModelProvider.get uses this factory only when the store has no SearchViewModel yet.
        // Otherwise it returns the stored instance, so a search ViewModel already created in the
        // same store is shared, not rebuilt.
        val searchViewModelFactory = SearchViewModelFactory(
            appContext,
            dispatcherProvider,
            locationSearchRepository,
            locationRepository,
            searchInteractor,
            trackingAnalytics,
            locationTracker
        )
        val searchViewModelOwner = component.d as ViewModelStoreOwner
        val searchViewModel = androidx.lifecycle.ViewModelProvider(searchViewModelOwner, searchViewModelFactory).get(SearchViewModel::class.java)

        val listCncRepository = (component.b as CoreComponent).cncRepository()
        val listLocationRepository = LocationRepository(listCncRepository)
        val brateNixUseCase = (component.b as CoreComponent).brateNixUseCase()
        e0_2.E(brateNixUseCase)
        val listContext = (component.b as CoreComponent).context()
        e0_2.E(listContext)
        val contextResources = ContextResources(listContext)
        val listDispatcherProvider = (component.b as CoreComponent).dispatcherProvider()
        e0_2.E(listDispatcherProvider)
        val listTrackingAnalytics = (component.b as CoreComponent).trackingAnalytics()
        e0_2.E(listTrackingAnalytics)
        val profileSyncManager = (component.b as CoreComponent).profileSyncManager()
        val trolleyStore = (component.b as CoreComponent).getLocalTrolleyCrudUseCase()
        val profileCompletionCheck = (component.b as CoreComponent).profileCompletionCheck()
        val listSearchInteractor = component.i()
        val logger = (component.b as CoreComponent).logger()
        e0_2.E(logger)
        // The list ViewModel receives the SearchViewModel instance itself rather than a copy of
        // its state. Its other arguments come from the core component as read above.
        val resultListViewModelFactory = ViewModelFactory(
            searchViewModel,
            listLocationRepository,
            brateNixUseCase,
            contextResources,
            listDispatcherProvider,
            listTrackingAnalytics,
            profileSyncManager,
            trolleyStore,
            profileCompletionCheck,
            listSearchInteractor,
            logger
        )
        val resultListFragment = component.e as CnCResultListFragment
        // This is scoped to the fragment held by the component. onAttach runs before
        // onViewCreated, so the lateinit viewModel is already set there and in showErrorDialog.
        viewModel = androidx.lifecycle.ViewModelProvider(resultListFragment, resultListViewModelFactory).get(CnCSearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keys 0 and 1 hold title delegates. Key 2 holds the location delegate, added once the
        // location adapter is built below.
        val itemViewAdapter = SparseArray<AdapterDelegate>()
        itemViewAdapter.put(0, SearchSuggestionTitleDelegate())
        itemViewAdapter.put(1, TitleAdapter())
        // Only the LocalitySearch and LocationSearch bundles are accepted here; any other input
        // fails this cast with ClassCastException.
        val locationSearchResultInput = viewModel.searchResultSharedViewModel.selectedSearch as SearchBundleOptions
        // canChangeStore is read once from the selected bundle and passed by value. A later change
        // to the bundle does not reach this adapter until the view is created again.
        val canChangeStore = locationSearchResultInput.canChangeStore
        val changeStoreListener = LocationInfoClickHandler(this)
        val setLocationButtonListener = LocationClickHandler(this)
        val locationAdapter = LocationAdapter(changeStoreListener, setLocationButtonListener, canChangeStore)

        itemViewAdapter.put(2, locationAdapter)
        val delegateAdapter = DelegateAdapter(itemViewAdapter)
        viewBinding.resultsList.adapter = delegateAdapter
        // Each list emitted by stateMediator replaces the adapter's contents through submitList.
        // Binding to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.stateMediator.observe(viewLifecycleOwner) { list ->
            delegateAdapter.submitList(list as List<*>?)
        }

        // A new ResultListObserver with kind 2 is built for every location result. The flow is
        // collected only within the view lifecycle.
        viewModel.locationFlow.launchAndCollectWith(viewLifecycleOwner) { result ->
            ResultListObserver(this, 2).invoke(result)
        }

        viewBinding.setLocationButton.setOnClickListener { viewModel.onSetLocationClicked() }
        // Same handler class as the location and refresh streams, but with kind 1. A fresh
        // instance is made per emission.
        viewModel.brateNixStateFlow.observe(viewLifecycleOwner) { brateNix ->
            ResultListObserver(this, 1).invoke(brateNix)
        }

        // Each emission toggles the button: null disables it and any location enables it. Until
        // the first emission, the button keeps its layout state.
        viewModel.location.observe(viewLifecycleOwner) { selectedLocation ->
            viewBinding.setLocationButton.isEnabled = selectedLocation != null
        }

        viewModel.refreshFlow.launchAndCollectWith(viewLifecycleOwner) { event ->
            ResultListObserver(this, 3).invoke(event)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showErrorDialog(context: CnCResultListFragment, storeLocation: CnCLocation, errorTitle: String, errorMessage: String) {
            val dialog = MaterialAlertDialogBuilder(context.requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded).create()
            dialog.setTitle(errorTitle)
            dialog.setMessage(errorMessage)
            // Try again repeats the failed selection by passing the same storeLocation to
            // selectCnCLocation, then closes the dialog.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.try_again)) { _, _ ->
                context.viewModel.selectCnCLocation(storeLocation)
                dialog.dismiss()
            }
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel)) { _, _ ->
                dialog.dismiss()
            }
            // Back presses and outside taps cannot close the dialog, so only the two buttons
            // dismiss it.
            dialog.setCancelable(false)
            dialog.show()
            // The colours are applied after show() because the dialog's button views exist only
            // once it is shown. getButton called before that can return null.
            val buttonColour = ContextCompat.getColor(context.requireContext(), R.color.Brand1)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColour)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColour)
        }
    }

    /**
     * Assigned in onAttach, and reading it earlier throws UninitializedPropertyAccessException. It
     * is public so the companion's dialog code can call it.
     */
    lateinit var viewModel: CnCSearchViewModel
}
