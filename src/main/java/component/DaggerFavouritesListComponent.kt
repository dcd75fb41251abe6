/*
 * Builds the favourites list screen's view model and gives it to a fragment. Callers use
 * builder(), set the core component and the fragment, then call build() and inject(). build()
 * casts the core component to ListsGraph. inject() takes the dependencies from that graph and
 * makes the helper objects the factory needs. It then asks a ViewModelProvider owned by the
 * builder's fragment for the view model.
 */
package component

import analytics.AppAnalytics
import androidx.lifecycle.ViewModelProvider
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import app.cache4.CacheExpiry
import app.di.CoreComponent
import app.di.ListQueriesGraph
import app.di.ListsGraph
import app.favourites2.FavouritesViewModel
import app.favourites2.FavouritesViewModelFactory
import app.screenstate.ScreenStateViewModelFactory
import app.shop.ShopSimilarHandler
import app.shoppinglist4.ShoppingListManager
import app.trolley.repository.LocalTrolleyCrudUseCaseImpl
import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import dependencies.DefaultFavouritesListDependencies
import search.SearchDelegatesFactory

/**
 * The favourites list screen's component: builds the screen's view model from the application
 * graph and hands it to the fragment.
 */
class DaggerFavouritesListComponent private constructor(
    private val graph: ListsGraph,
    private val fragment: FavouritesListFragment,
) {
    /**
     * requireContext throws if the builder's fragment is not attached, so call this only once the
     * fragment has a context.
     */
    fun inject(target: FavouritesListFragment) {
        val context = fragment.requireContext()
        // This one analytics object feeds the factory and all four analytics wrappers built below.
        val analytics = graph.trackingAnalytics()
        // The casts to ListQueriesGraph and ShoppingListManager throw ClassCastException if the
        // graph's objects are not of those types. Each call makes a new factory and new helper
        // objects.
        val factory = FavouritesViewModelFactory(
            graph.dispatcherProvider(),
            graph.profileRepository(),
            graph.featureFlagProvider(),
            analytics,
            graph.favouritesListSyncer(),
            ShopSimilarHandler(graph.preferences(), graph.brateNixUseCase()),
            graph.profileCompletionCheck(),
            graph.consentStore,
            graph.tabTitleProvider(),
            graph.eventTrackerProvider.get(),
            graph.sessionIdHolder(),
            graph.authorizationStateEmitter(),
            (graph as ListQueriesGraph).storeRepository(),
            graph.shoppingListManager() as ShoppingListManager,
            graph.notificationPromptPolicy(),
            graph.brateNixUseCase(),
            LocalTrolleyCrudUseCaseImpl(graph.trolleyRepositoryImpl()),
            SearchDelegatesFactory(context),
            CacheExpiry(context),
            ScreenStateViewModelFactory(graph.featureFlags()),
            ShoppingListAnalytics(analytics),
            AppAnalytics(analytics),
            ShopSimilarTracker(analytics),
            TrolleyAnalytics(analytics),
        )
        // The provider is owned by the fragment, so it returns any FavouritesViewModel that
        // fragment already has and uses the factory only when there is none. The result goes to
        // target, while the context and owner come from the builder's fragment.
        target.viewModel = ViewModelProvider(fragment, factory).get(FavouritesViewModel::class.java)
    }

    /**
     * Each setter stores its value and returns the builder, so calls can be chained.
     */
    class Builder {
        private var coreComponent: CoreComponent? = null
        private var fragment: FavouritesListFragment? = null

        fun coreComponent(coreComponent: CoreComponent) = apply { this.coreComponent = coreComponent }

        fun fragment(fragment: FavouritesListFragment) = apply { this.fragment = fragment }

        /**
         * The argument is discarded; returning this keeps the chain going.
         */
        @Suppress("UNUSED_PARAMETER")
        fun favouritesListDependencies(dependencies: DefaultFavouritesListDependencies) = this

        /**
         * checkNotNull throws IllegalStateException with the given message if a setter was
         * skipped. A core component that is not a ListsGraph fails the cast with
         * ClassCastException.
         */
        fun build() = DaggerFavouritesListComponent(
            checkNotNull(coreComponent) { "app.di.CoreComponent must be set" } as ListsGraph,
            checkNotNull(fragment) { "FavouritesListFragment must be set" },
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
