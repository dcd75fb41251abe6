/*
 * Hosts a Compose browse screen and connects it to an ElleZoViewModel and to fragment-level
 * navigation. onAttach builds the view model through a factory fed from the core component, taking
 * two analytics objects from caching providers. onCreateView returns a ComposeView that renders
 * BrowseContainer with this fragment. onViewCreated then wires the add-to-list dialog, several
 * event flows and feedback anchored near the bottom navigation bar. Sort results come back through
 * sortOptionViewModelDelegate, which exists from construction onward.
 */
package com.dorredor.android.ellezo_v2

import app.favourites.observeAddToListFeedback
import app.analytics.products.ActionQueueManager
import app.analytics.products.AnalyticsFactory as ComponentProviderFactory
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import app.trolley.ui.FragmentBinder as BrowseViewObserver
import app.ellezo.factory.ElleZoViewModelFactory
import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.google.crypto.tink.internal.w_2
import app.di6.ComponentProvider as ComponentAccessor
import app.di.AppComponent
import app.favourites.AddToListDialogController
import app.extensions.collectInLifecycle as collectEvents
import flows.collectIn as collectFlow
import app.task.CoreComponentHolder
import androidx.navigation.fragment.NavHostFragment as CtaUtils
import app.identity.UniqueIdentifier
import dagger.internal.DoubleCheck as CachingProvider
import app.shop.ShopSimilarHandler
import analytics.AppAnalytics
import app.lordania.FragmentFlowCollector

class BrowseContainerFragment : Fragment() {

    /**
     * Read lazily. This throws if arguments are absent or lack the "elleZoBundle" entry.
     */
    private val elleZoBundle: ElleZoNavigationItem.ElleZoNavigationBundle by lazy {
        requireArguments().getParcelable<ElleZoNavigationItem.ElleZoNavigationBundle>("elleZoBundle")!!
    }

    /**
     * Built together with the fragment instance, so it already exists before any lifecycle
     * callback runs. SortResultHandler receives results of the sort option navigation.
     */
    internal val sortOptionViewModelDelegate = NavigationForResult(
        this,
        SortOptionNavigationItemForResult::class,
        SortResultHandler(this)
    )

    /**
     * Assigned in onAttach; onViewCreated and the composed content read it afterwards.
     */
    lateinit var viewModel: ElleZoViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Cached providers for the analytics built from the core component
        val componentAccessor = ComponentAccessor(CoreComponentHolder.coreComponent, 18)
        // CachingProvider.provider wraps each factory, so repeated get() calls return one
        // instance. The casts to ShoppingListAnalytics and TrolleyAnalytics below throw if a
        // factory yields another type.
        val shoppingListAnalyticsProvider = CachingProvider.provider(ComponentProviderFactory(componentAccessor, 3) as dagger.internal.Provider<Any>)
        val trolleyAnalyticsProvider = CachingProvider.provider(ComponentProviderFactory(componentAccessor, 4) as dagger.internal.Provider<Any>)

        // Two separate AppAnalytics instances are built over the same trackingAnalytics and passed
        // in different positions.
        val viewModelFactory = ElleZoViewModelFactory(
            elleZoBundle,
            (CoreComponentHolder.coreComponent as AppComponent).coroutineDispatchers(),
            (CoreComponentHolder.coreComponent as AppComponent).shoppingListQueries(),
            (CoreComponentHolder.coreComponent as AppComponent).productsRepository(),
            (CoreComponentHolder.coreComponent as AppComponent).trolleyStoreRepository(),
            (CoreComponentHolder.coreComponent as AppComponent).createProductSearchReadRepository(),
            (CoreComponentHolder.coreComponent as AppComponent).shoppingListManager(),
            AppAnalytics((CoreComponentHolder.coreComponent as AppComponent).trackingAnalytics()),
            shoppingListAnalyticsProvider.get() as ShoppingListAnalytics,
            (CoreComponentHolder.coreComponent as AppComponent).authorizationStateEmitter(),
            (CoreComponentHolder.coreComponent as AppComponent).tabTitleProvider(),
            UniqueIdentifier(),
            ActionQueueManager(
                (CoreComponentHolder.coreComponent as AppComponent).trackingAnalytics(),
                (CoreComponentHolder.coreComponent as AppComponent).coroutineScopes(),
            ),
            (CoreComponentHolder.coreComponent as AppComponent).identificationManager(),
            (CoreComponentHolder.coreComponent as AppComponent).createProfileCompletionUseCase(),
            (CoreComponentHolder.coreComponent as AppComponent).createNotificationPromptPolicy(),
            (CoreComponentHolder.coreComponent as AppComponent).authScope(),
            trolleyAnalyticsProvider.get() as TrolleyAnalytics,
            (CoreComponentHolder.coreComponent as AppComponent).shoppingSessionManager(),
            (CoreComponentHolder.coreComponent as AppComponent).profileRepository(),
            AppAnalytics((CoreComponentHolder.coreComponent as AppComponent).trackingAnalytics()),
            (CoreComponentHolder.coreComponent as AppComponent).trustedIdSupplier(),
            (CoreComponentHolder.coreComponent as AppComponent).homeLayoutSyncer(),
            ShopSimilarTracker((CoreComponentHolder.coreComponent as AppComponent).trackingAnalytics()),
            ShopSimilarHandler(
                (CoreComponentHolder.coreComponent as AppComponent).allProductsRepository(),
                (CoreComponentHolder.coreComponent as AppComponent).productsRepository()
            )
        )

        // Returns the fragment-scoped instance if one survives a configuration change; otherwise
        // the factory creates it.
        viewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(ElleZoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is not attached. The view is built in code, not
        // inflated, so inflater and container go unused.
        return ComposeView(context = requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)

            setContent {
                // Receives this fragment and the ComposeView itself.
                BrowseContainer(this@BrowseContainerFragment, this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The nav controller comes from NavHostFragment, which searches this fragment's parents
        // for the controller.
        AddToListDialogController(
            view.context,
            viewLifecycleOwner,
            CtaUtils.findNavController(this),
        ).observeDialogRequests(viewModel.getNavigationEvents())
        viewModel.events.collectFlow<Any?>(
            viewLifecycleOwner,
            FragmentFlowCollector(27, this)::invoke
        )

        // rootView makes the search cover the whole window hierarchy, not just this fragment's
        // view. If no view has the tag the result is null, and both calls below receive that null.
        val bottomNavContainer = view.rootView.findViewWithTag<View>("bottomNavigationBar")

        observeAddToListFeedback(requireView(), bottomNavContainer, this, viewModel)
        BrowseViewObserver.observeInView(this, viewModel, view, bottomNavContainer, true)

        // The handler is cast to a suspend function type taking ElleZoNavigationEvent, the type
        // collectEvents expects here.
        viewModel.viewEvents.collectEvents(
            viewLifecycleOwner,
            BrowseActionReference(0, this) as suspend (ElleZoNavigationEvent) -> Unit
        )

        // Shop-similar events go to a separate callback object, index 3, bound to this fragment.
        viewModel.shopSimilarFlow.collectFlow<Any>(
            viewLifecycleOwner,
            BrowseCallbackReference(3, this)::invoke,
        )
    }
}
