/*
 * Shows a Compose results screen and wires its view model's flows to navigation, trolley and
 * add-to-list handlers. onAttach pulls about twenty dependencies from the AppComponent, builds an
 * AddToListViewModel and a DalreVelViewModelFactory from them, and gets DalreVelViewModel from a
 * ViewModelProvider scoped to this fragment. onCreateView puts ResultsScreenContent inside a
 * ComposeView, passing it the lazily read bundle arguments. onViewCreated then subscribes to the
 * search-term, shop-similar and trolley event flows and the list-operation feedback, each tied to
 * the view lifecycle. Sort-option results come back through viewModelDelegate, which is set up
 * when the fragment is constructed.
 */
package com.dorredor.android.dalreVel.dalreVelResults.ui

import app.favourites.observeAddToListFeedback
import app.trolley.ui.TrolleyViewModelImpl as AddToListTracker
import app.trolley.ui.FragmentBinder.observeInView as observeAddToListEvents
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import app.dalrevel.results.DalreVelEffectHandler
import app.dalrevel.results.DalreVelEventHandler
import app.dalrevel.results.DalreVelViewModel
import app.dalrevel.results.DalreVelViewModelFactory
import app.dalrevel.results.ResultsArgumentReader
import app.dalrevel.results.ResultsScreenContent
import app.dalrevel.results.SortOptionResultHandler
import com.dorredor.android.core_navigation.navitems.bought_before_results.DalreVelResultsNavigationItem
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import com.google.crypto.tink.internal.w_2
import app.task.CoreComponentHolder
import app.di.AppComponent
import analytics.AppAnalytics as EventTracker
import app.reflect.CoroutineLauncher.collectEventsWithLifecycle as collectLatestWithLifecycle
import app.reflect.CoroutineLauncher.collectWithLifecycle
import app.identity.UniqueIdentifier
import kotlinx.coroutines.e0_2
import app.favourites.AddToListDialogController
import app.favourites.AddToListViewModel
import navigationutils.NavigationUtils.findNavigator as fragmentNavigator
import scope.FragmentScope
import app.shop.ShopSimilarHandler

class DalreVelResultsFragment : Fragment() {

    /**
     * Lazy, so the arguments are only read when first used, during composition, and not when the
     * fragment is constructed. The bundle is read under the key "dalreVelResultsBundleKey".
     */
    private val bundleArgs by lazy(
        ResultsArgumentReader<DalreVelResultsNavigationItem.DalreVelResultsBundle>(this, "dalreVelResultsBundleKey", null, 0)
    )

    /**
     * Assigned at the end of onAttach. Any earlier access, including through requireViewModel,
     * throws because the lateinit is not yet initialised.
     */
    lateinit var viewModel: DalreVelViewModel
    /**
     * Built when the fragment is constructed, before onAttach. It links results for
     * SortOptionNavigationItemForResult to SortOptionResultHandler for this fragment.
     */
    @JvmField
    val viewModelDelegate = NavigationForResult(
        this,
        SortOptionNavigationItemForResult::class,
        SortOptionResultHandler(this)
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragmentScope = FragmentScope(CoreComponentHolder.coreComponent, this)
        // Assumes the core component is an AppComponent; the cast throws otherwise.
        val component = fragmentScope.coreComponent as AppComponent
        val productSearchRepository = component.getProductSearchRepository()
        val dispatcherProvider = component.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val brateNixUseCase = component.brateNixUseCase()
        e0_2.E(brateNixUseCase)
        val shoppingListQueries = component.shoppingListQueries()
        val trolleyStore = component.getLocalTrolleyCrudUseCase()
        val preferences = component.preferences()
        e0_2.E(preferences)
        val marketingTracker = fragmentScope.marketingTracker()
        val uiFlags = component.uiFlags()
        e0_2.E(uiFlags)
        val eventAnalyticsTracker = component.analyticsTracker()
        e0_2.E(eventAnalyticsTracker)
        val eventTracker = EventTracker(eventAnalyticsTracker)
        // analyticsTracker() is called separately for the event tracker, the shop-similar tracker
        // and the product search analytics, and each result is wrapped differently.
        val shopSimilarAnalyticsTracker = component.analyticsTracker()
        e0_2.E(shopSimilarAnalyticsTracker)
        val shopSimilarTracker = ShopSimilarTracker(shopSimilarAnalyticsTracker)
        val uniqueIdentifier = UniqueIdentifier()
        val productSearchAnalyticsTracker = component.analyticsTracker()
        e0_2.E(productSearchAnalyticsTracker)
        val coroutineScopes = component.coroutineScopes()
        e0_2.E(coroutineScopes)
        val productSearchAnalytics = ProductSearchAnalytics(productSearchAnalyticsTracker, coroutineScopes)
        val tabTitleProvider = component.tabTitleProvider()
        e0_2.E(tabTitleProvider)
        // Fetched with a second preferences() call, apart from the preferences value passed to the
        // factory further down.
        val handlerProfileRepository = component.preferences()
        e0_2.E(handlerProfileRepository)
        // The shop-similar handler gets its own products repository and brateNixUseCase
        // fetches, separate from those passed to the factory.
        val handlerBrateNixUseCase = component.brateNixUseCase()
        e0_2.E(handlerBrateNixUseCase)
        val shopSimilarHandler = ShopSimilarHandler(handlerProfileRepository, handlerBrateNixUseCase)
        val profileRepository = component.profileRepository()
        e0_2.E(profileRepository)
        val sessionIdHolder = component.sessionIdHolder()
        e0_2.E(sessionIdHolder)
        val trolleyAnalytics = fragmentScope.trolleyAnalytics()
        val featureFlagProvider = component.featureFlagProvider()
        // TrolleyViewModelImpl, under its alias, built from the trolley update notifier, the
        // trolley analytics and the profile completion check.
        val addToListTracker = AddToListTracker(component.getTrolleyUpdateNotifier(), trolleyAnalytics, component.profileCompletionCheck())
        val addToListDispatcherProvider = component.dispatcherProvider()
        e0_2.E(addToListDispatcherProvider)
        val shoppingListManager = component.shoppingListManager()
        val notificationPromptPolicy = component.notificationPromptPolicy()
        val addToListQueries = component.shoppingListQueries()
        val addToListMarketingTracker = fragmentScope.marketingTracker()
        val profileCompletionCheck = component.profileCompletionCheck()
        e0_2.E(profileCompletionCheck)
        // Built directly and handed to the factory, rather than obtained from a ViewModelProvider.
        val addToListViewModel = AddToListViewModel(
            addToListDispatcherProvider,
            shoppingListManager,
            notificationPromptPolicy,
            addToListQueries,
            addToListMarketingTracker,
            featureFlagProvider
        )
        // The argument order must match the factory's constructor. Several arguments share types,
        // such as the analytics-backed trackers, so a swap may still compile.
        val factory = DalreVelViewModelFactory(
            productSearchRepository,
            dispatcherProvider,
            brateNixUseCase,
            shoppingListQueries,
            trolleyStore,
            profileRepository,
            marketingTracker,
            uiFlags,
            eventTracker,
            shopSimilarTracker,
            uniqueIdentifier,
            productSearchAnalytics,
            sessionIdHolder,
            shopSimilarHandler,
            preferences,
            addToListTracker,
            addToListViewModel
        )
        // If a DalreVelViewModel already exists for this fragment, it is returned as-is and every
        // dependency built above goes unused.
        viewModel = androidx.lifecycle.ViewModelProvider(fragmentScope.fragment as DalreVelResultsFragment, factory)
            .get(DalreVelViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(n2_2.a)
        composeView.setContent {
            // The ComposeView is passed as the bottom sheet host, so sheets are shown from this
            // same view.
            ResultsScreenContent(
                bundleArgs = bundleArgs,
                modalBottomSheetHost = composeView,
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each collection here uses viewLifecycleOwner, so it stops when the view is destroyed and
        // starts again with a new view. Search-term changes go through the events-collecting
        // helper, under its alias, to DalreVelEffectHandler.
        collectLatestWithLifecycle(
            getViewModel().searchTermFlow,
            viewLifecycleOwner,
            DalreVelEffectHandler(this, null)
        )

        // Both event flows use DalreVelEventHandler; only the second constructor argument differs,
        // 2 here and 0 for the trolley events.
        collectWithLifecycle(
            getViewModel().shopSimilarFlow,
            viewLifecycleOwner,
            DalreVelEventHandler(this, 2)
        )
        collectWithLifecycle(
            getViewModel().trolleyOperationsViewModel.events,
            viewLifecycleOwner,
            DalreVelEventHandler(this, 0)
        )

        // List-operation feedback is shown on this view, using the nested list view model inside
        // DalreVelViewModel.
        observeAddToListFeedback(view, null, this, getViewModel().listOperationsViewModel)

        // FragmentBinder.observeInView, under its alias, binds the trolley operations view model's
        // events to this view.
        observeAddToListEvents(this, getViewModel().trolleyOperationsViewModel, view, null, true)

        // The dialog controller gets the root view's context and listens to the list view model's
        // navigation events for the view's lifetime.
        val rootContext = view.rootView.context
        AddToListDialogController(rootContext, viewLifecycleOwner, fragmentNavigator(this))
            .observeDialogRequests(getViewModel().listOperationsViewModel.navigationEvents)
    }

    /**
     * Java callers see this getter as requireViewModel. It returns the lateinit field, so it
     * throws if called before onAttach.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): DalreVelViewModel = viewModel
}
