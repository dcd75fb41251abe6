/*
 * Shows the results of a store search on a tabbed screen. The search is driven by a bundle read
 * from the fragment arguments, and the screen reacts to flows from the view model. onAttach builds
 * the view model and a location availability checker. onViewCreated binds the view model, adds one
 * tab per result type, wires the error and action buttons, and starts collecting the event,
 * location and in-store flows. It submits the search only when the UI state is still empty. A
 * locality bundle becomes a coordinate or typed-term suggestion, while a location bundle goes
 * through the location check.
 */
package com.dorredor.android.store.search.result.ui

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as LocationSettingsContract
import app.analytics3.AnalyticContext
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.container.navigationitems.`StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch` as LocalitySearch
import com.dorredor.android.store.search.container.navigationitems.`StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocationSearch` as LocationSearch
import app.task.CoreComponentHolder
import app.binding4.StoreSearchResultsBinding2
import app.clickcollect.DismissDialogClickListener
import app.clickcollect.LocationOrStoreClickListener
import javax.inject.Inject
import flowutils.collectWithLifecycle
import app.cnc.search.SearchResultCallbacks
import app.locationtracking.LocationServicesChecker
import storesearch.StoreSearchResultsBundle as StoreSearchResultsInput
import app.search7.SearchMode
import app.search7.SearchParams
import app.storesearch2.CoordinatesSearchInput
import app.storesearch2.DiscardingObserver
import app.storesearch2.FragmentActionLambda
import app.storesearch2.LocalitySuggestionSelected
import app.storesearch2.SearchFailed
import app.storesearch2.SearchResultType
import app.storesearch2.StoreSearchEventHandler
import app.storesearch2.StoreSearchViewModel
import app.storesearch2.StoresLoaded
import app.storesearch2.ResultTabSelectedListener
import app.analytics.storefinder.StoreFinderSearchNearbyEvent
import app.factory.ComponentFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class StoreSearchResultFragment : DataBindingFragment<StoreSearchResultsBinding2>() {

    /**
     * Null when the argument is missing or has another type; both `when` blocks below then do
     * nothing.
     */
    val searchResultInput: StoreSearchResultsInput? by lazy {
        arguments?.get("searchResultInput") as? StoreSearchResultsInput
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Only RESULT_OK re-runs the availability check; a cancelled
     * settings dialog leaves the state as it was.
     */
    val locationSettingsLauncher =
        registerForActivityResult(LocationSettingsContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                locationServiceClient.checkAvailability(activity)
            }
        }

    override fun layoutId(): Int = R.layout.store_search_result_fragment

    /**
     * Assigned in onAttach, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var viewModel: StoreSearchViewModel
    /**
     * Created in onAttach; the settings launcher callback and requestLocation both rely on it.
     */
    lateinit var locationServiceClient: LocationServicesChecker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both calls throw IllegalStateException unless this fragment sits two parent levels deep.
        val navHostFragment = requireParentFragment()
        val parentFragment = navHostFragment.requireParentFragment()
        viewModel = ComponentFactory(CoreComponentHolder.coreComponent, this).createStoreSearchResultViewModel()

        // Must follow the view model assignment, since it reads the view model's
        // trackingAnalytics.
        locationServiceClient = LocationServicesChecker(
            SearchResultCallbacks(
                this,
                viewModel.trackingAnalytics,
                AnalyticContext.STORE_FINDER,
                2,
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A discarding observer keeps suggestionsState active for the view's lifetime without
        // acting on its values.
        viewModel.suggestionsState.observe(viewLifecycleOwner, DiscardingObserver.INSTANCE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            this.viewModel = this@StoreSearchResultFragment.viewModel
        }

        viewModel.searchBundle = searchResultInput
        // The nearby event is tracked only for location-based searches.
        if ((viewModel.searchBundle as? LocationSearch) != null) {
            viewModel.trackingAnalytics.track(StoreFinderSearchNearbyEvent())
        }

        viewModel.storeSearchSharedViewModel.searchHistoryLiveData.value = false

        viewBinding.tabLayout.addOnTabSelectedListener(ResultTabSelectedListener(this))

        // A tab is added as selected when its position equals selectedResultIndex; for example,
        // index 1 selects the tab at position 1. A null index selects none through this argument.
        SearchResultType.values().forEach { type ->
            viewBinding.tabLayout.newTab().apply {
                text = getString(type.label)
            }.let {
                viewBinding.tabLayout.addTab(
                    it,
                    type.position,
                    (viewModel.selectedResultIndex.value as Int?)?.let { index -> type.position == index } ?: false
                )
            }
        }

        viewBinding.errorView.apply {
            val tryAgainText = getString(R.string.try_again)
            setPrimaryButtonAction(tryAgainText, FragmentActionLambda(this@StoreSearchResultFragment, 0))
            setSecondaryButtonAction(getString(R.string.error_contact_us), FragmentActionLambda(this@StoreSearchResultFragment, 1))
        }
        viewBinding.actionButton.setOnClickListener {
            requestLocation()
        }

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewModel.eventFlow.collectWithLifecycle(viewLifecycleOwner, StoreSearchEventHandler(this, 1))
        viewModel.locationFlow.collectWithLifecycle(viewLifecycleOwner, StoreSearchEventHandler(this, 0))

        val bundle = searchResultInput
        // There is no else branch, so a null or unknown bundle sets no loading parameters.
        when (bundle) {
            is LocalitySearch -> {
                viewModel.storeSearchSharedViewModel.searchLoadingLiveData.value = SearchParams()
            }
            is LocationSearch -> {
                viewModel.storeSearchSharedViewModel.searchLoadingLiveData.setValue(
                    SearchParams(SearchMode.DEFAULT, getString(R.string.store_nearby))
                )
            }
        }

        viewModel.instoreFlow.collectWithLifecycle(viewLifecycleOwner, StoreSearchEventHandler(this, 2))

        // A recreated view whose view model already holds a state keeps that result instead of
        // searching again.
        if (viewModel.uiState.getValue() == null) {
            submitSearchInput()
        }
    }

    /**
     * Only a denial changes state, to SearchFailed; a grant leaves the flow to continue elsewhere.
     */
    fun onLocationPermissionResult(isGranted: Boolean) {
        viewModel.apply {
            if (!isGranted) {
                uiState.value = SearchFailed.INSTANCE
            }
        }
    }

    fun showErrorDialog(store: Store?, title: String?, message: String?) {
        // Buttons -1 and -2 are the positive and negative dialog buttons.
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded).create()

        dialog.setTitle(title)
        dialog.setMessage(message)
        val tryAgainText = getString(R.string.try_again)
        dialog.setButton(-1, tryAgainText, LocationOrStoreClickListener(this, store, dialog, 2))

        val tag = getString(R.string.dialog_cancel)
        dialog.setButton(-2, tag, DismissDialogClickListener(dialog, 2))

        // Not cancelable, so it can be closed only through one of its two buttons.
        dialog.setCancelable(false)
        dialog.show()

        // getButton returns views only after show(), so the coloring must come after it.
        val resources = requireContext()
        val color = ContextCompat.getColor(resources, R.color.Brand1)
        dialog.getButton(-1).setTextColor(color)
        dialog.getButton(-2).setTextColor(color)
    }


    fun submitSearchInput() {
        val bundle = searchResultInput
        when (bundle) {
            is LocalitySearch -> {
                // Coordinates are used only when both latitude and longitude are present; for
                // example, latitude 1.0 with a null longitude falls back to the typed term, and so
                // does a null locality.
                val input = bundle.searchLocality?.let { locality ->
                    if (locality.latitude != null && locality.longitude != null) {
                        CoordinatesSearchInput(locality.latitude!!, locality.longitude!!, locality.suburb)
                    } else {
                        LocalitySuggestionSelected(bundle.typedTerm)
                    }
                } ?: LocalitySuggestionSelected(bundle.typedTerm)

                viewModel.onSuggestionSelected(input)
            }
            is LocationSearch -> {
                requestLocation()
            }
        }
    }

    fun requestLocation() {
        // Skipped once stores are loaded, so pressing the action button after results arrive
        // triggers no new location check.
        if (viewModel.uiState.getValue() !is StoresLoaded) {
            locationServiceClient.checkAvailability(activity)
        }
    }
}
