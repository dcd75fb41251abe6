/*
 * Runs a click-and-collect location search and switches the screen between a results pane and an
 * error/loading pane. onAttach builds the dependency component, then creates the SearchViewModel
 * and a LocationServicesChecker wired to shared callbacks. onCreateView binds the layout views by
 * hand. onViewCreated passes the navigation bundle to the ViewModel, sets the search header by
 * bundle type, and starts a search only when no state exists yet. A locality bundle searches by
 * coordinates or text, while a location bundle first checks location services; the
 * settings-resolution launcher then resumes that request or fails it.
 */
package com.dorredor.android.click_and_collect.result.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.e4_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics3.AnalyticContext
import com.dorredor.android.click_and_collect.container.navigation_items.`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch` as LocalitySearch
import com.dorredor.android.click_and_collect.container.navigation_items.`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch` as LocationSearch
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.dortatia.R
import com.medallia.digital.mobilesdk.r4_2
import app.di.CoreComponent
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import app.locations.LocationRepository
import app.locations.LocationSearchRepository
import app.locationtracking.LocationClientWrapper
import app.locationtracking.LocationTracker
import app.locationtracking.LocationServicesChecker
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as SettingsResolutionContract
import search3.SearchMode
import search3.SearchRequest
import intent.AppLog as SearchIntent
import app.cnc.search.CoordinatesSearchIntent
import app.cnc.search.ClearState
import app.cnc.search.ErrorState
import app.cnc.search.LoadingState
import app.cnc.search.SearchResultCallbacks
import app.cnc.search.ResultsState
import app.cnc.search.SearchViewModel
import app.cnc.search.SearchViewModelFactory
import app.cnc.search.TextSearchIntent
import searchbundle.SearchBundle
import searchresultcomponent.SearchResultComponent
import searchresultdi.SearchResultComponentBuilder

class CnCSearchResultFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fragment must sit at least two fragment levels deep, or requireParentFragment
        // throws IllegalStateException. The fragment above the direct parent becomes the
        // component's owner.
        val navHostFragment = requireParentFragment()
        val clickCollectFragment = navHostFragment.requireParentFragment()

        // The injection graph is assembled by hand here
        val builder = SearchResultComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.owner = clickCollectFragment
        e0_2.B(ViewModelStoreOwner::class.java, builder.owner as ViewModelStoreOwner?)
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent?)
        val component = SearchResultComponent(
            builder.coreComponent as CoreComponent?,
            builder.fragment as CnCSearchResultFragment?,
            builder.owner as ViewModelStoreOwner?
        )

        val appContext = (component.coreComponent as CoreComponent).context()
        e0_2.E(appContext)
        val dispatcherProvider = (component.coreComponent as CoreComponent).dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val cncRepository = (component.coreComponent as CoreComponent).cncRepository()
        val locationSearchRepository = LocationSearchRepository(cncRepository, (component.coreComponent as CoreComponent).configurationRepository())
        val locationRepository = LocationRepository(cncRepository)
        val searchInteractor = component.searchInteractor()
        val trackingAnalytics = (component.coreComponent as CoreComponent).trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val locationTracker = LocationTracker(dispatcherProvider, LocationClientWrapper(appContext))
        e0_2.E(locationTracker)
        // ViewModelProvider.get builds through this factory only when the store has no
        // SearchViewModel. Otherwise the existing instance is returned, for example after a
        // configuration change, and it keeps its searchResults.
        val searchViewModelFactory = SearchViewModelFactory(
            appContext,
            dispatcherProvider,
            locationSearchRepository,
            locationRepository,
            searchInteractor,
            trackingAnalytics,
            locationTracker
        )
        val resultFragment = component.fragment as CnCSearchResultFragment
        viewModel = androidx.lifecycle.ViewModelProvider(resultFragment, searchViewModelFactory).get(SearchViewModel::class.java)

        val searchViewModel = viewModel
        val analyticContext = AnalyticContext.CLICK_COLLECT
        val searchAnalytics = searchViewModel.trackingAnalytics
        // Permission and location-settings results come back through the shared callbacks, kind 0
        // being this fragment.
        locationServiceClient = LocationServicesChecker(SearchResultCallbacks(this, searchAnalytics, analyticContext, 0))
    }

    /**
     * Set in onAttach, which runs before onCreateView and onViewCreated; both of those rely on it
     * being initialized.
     */
    lateinit var viewModel: SearchViewModel

    /**
     * Created in onAttach. requestLocation uses it to check location availability through the
     * hosting activity.
     */
    lateinit var locationServiceClient: LocationServicesChecker

    /**
     * Non-null only between onCreateView and onDestroyView. The searchResults observer
     * dereferences it with !!, which relies on that observer being bound to viewLifecycleOwner.
     */
    var binding: e4_2? = null

    /**
     * Read from the arguments on first access and then kept. If the "searchResultInput" argument
     * is missing or null, the cast throws, so the fragment must be created with that argument.
     */
    val searchResultInput: SearchBundle by lazy {
        arguments?.get("searchResultInput") as SearchBundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cnc_search_result_fragment, container, false)
        // Views are looked up one by one, and missingViewId is updated before each lookup so that
        // a missing view is the one the exception names. For example, if content is absent, the
        // first two lookups succeed, missingViewId is R.id.content, and the message gives that
        // resource name.
        var missingViewId = R.id.click_collect_search_error_layout
        val errorDisplay: ErrorView? = r4_2.L(view, R.id.click_collect_search_error_layout)
        if (errorDisplay != null) {
            // The root must be a ConstraintLayout or this cast throws ClassCastException. The same
            // root fills two of the binding's slots.
            val rootLayout = view as ConstraintLayout
            missingViewId = R.id.cnc_result_list_fragment_container
            val searchResultFragmentContainer: FragmentContainerView? = r4_2.L(view, R.id.cnc_result_list_fragment_container)
            if (searchResultFragmentContainer != null) {
                missingViewId = R.id.content
                val content: FrameLayout? = r4_2.L(view, R.id.content)
                if (content != null) {
                    missingViewId = R.id.error_or_loading
                    val errorOrLoading: RelativeLayout? = r4_2.L(view, R.id.error_or_loading)
                    if (errorOrLoading != null) {
                        missingViewId = R.id.progress_bar
                        val progressBar: ProgressBar? = r4_2.L(view, R.id.progress_bar)
                        if (progressBar != null) {
                            val viewBinding = e4_2(
                                rootLayout,
                                errorDisplay,
                                rootLayout,
                                searchResultFragmentContainer,
                                content,
                                errorOrLoading,
                                progressBar,
                                2
                            )
                            binding = viewBinding
                            return viewBinding.c as View
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment no longer holds the destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.selectedSearch = searchResultInput
        viewModel.searchSharedViewModel.isSearchActive.value = false
        // Shows the list for results, else the error/loading pane with its progress bar or error
        // view (SearchResultsLoader tracks the results).
        viewModel.searchResults.observe(viewLifecycleOwner) { state ->
            val shown = binding!!
            (shown.f as View).visibility = if (state is ResultsState) View.VISIBLE else View.GONE
            (shown.g as View).visibility = if (state is ResultsState) View.GONE else View.VISIBLE
            (shown.h as View).visibility = if (state is LoadingState || state is ClearState) View.VISIBLE else View.GONE
            (shown.b as View).visibility = if (state is ErrorState) View.VISIBLE else View.GONE
        }
        // Locality searches get a default SearchRequest, and location searches get DEFAULT mode
        // with the nearby-locations title. Any other bundle type leaves searchState unchanged.
        when (searchResultInput) {
            is LocalitySearch -> viewModel.searchSharedViewModel.searchState.value = SearchRequest()
            is LocationSearch ->
                viewModel.searchSharedViewModel.searchState.value = SearchRequest(
                    SearchMode.DEFAULT,
                    getString(R.string.click_collect_search_nearby_locations_screen_title)
                )
        }
        // A null value means this ViewModel has not run a search yet, so one starts. An existing
        // ErrorState is posted again through handleLocationPermissionResult with false. Any other
        // state, such as retained results, is kept without a new search.
        val inputValue = viewModel.searchResults.value
        if (null == inputValue) {
            startSearch()
        } else if (inputValue is ErrorState) {
            handleLocationPermissionResult(this, false)
        }
    }

    fun requestLocation() {
        // Skip the location request while results are shown
        val state = viewModel.searchResults.value
        if (state != null && state is ResultsState) return
        locationServiceClient.checkAvailability(activity)
    }

    fun startSearch() {
        // Only LocalitySearch and LocationSearch bundles start anything; any other bundle type
        // does nothing here.
        if (searchResultInput is LocalitySearch) {
            val bundle = (searchResultInput as LocalitySearch)
            val locality = bundle.searchLocality
            val searchIntent: SearchIntent
            // Coordinates are used only when the locality exists and both values are present. A
            // locality with a latitude but a null longitude, or a null locality, falls back to a
            // text search on typedTerm.
            if (locality?.latitude != null && locality.longitude != null) {
                searchIntent = CoordinatesSearchIntent(locality.latitude!!, locality.longitude!!, locality.suburb)
            } else {
                searchIntent = TextSearchIntent(bundle.typedTerm)
            }
            viewModel.handleIntent(searchIntent)
        } else if (searchResultInput is LocationSearch) {
            requestLocation()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun handleLocationPermissionResult(context: CnCSearchResultFragment, isPermissionGranted: Boolean) {
            val viewModel = context.viewModel
            // Only a denial changes state, by posting ErrorState with postValue, which may be
            // called off the main thread. A grant leaves searchResults untouched.
            if (!isPermissionGranted) {
                viewModel.searchResults.postValue(ErrorState.INSTANCE)
            }
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created, so the launcher is
     * a property initializer. It receives the outcome of an intent-sender resolution.
     */
    val permissionLauncher = registerForActivityResult(SettingsResolutionContract()) {
        // RESULT_OK shows loading and asks for location again, and requestLocation still returns
        // early if results are already shown. Any other code, including cancellation, shows the
        // location-services-disabled state.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.showLoadingState()
            requestLocation()
        } else {
            viewModel.showLocationServicesDisabled()
        }
    }
}
