package coredi

import app.di.TrolleyGraph
import javax.inject.Provider

/**
 * The application graph under the names the trolley screen reads it by. Each member hands on to
 * the graph's own instance of the type that the trolley's use cases and view model factory take in
 * that place.
 */
class CoreComponentImpl(private val graph: TrolleyGraph) {
    val dispatchersProvider = Provider { graph.dispatcherProvider() }
    val trolleyApiProvider = graph.trolleyProductAggregatorProvider
    val storeRepositoryProvider = Provider { graph.configurationRepository() }
    val trolleyRepositoryProvider = graph.sessionRefreshHandlerProvider
    val productRepositoryProvider = Provider { graph.featureFlagProvider() }
    val trolleyCacheProvider = Provider { graph.trolleyItemWriter() }
    val analyticsProvider = Provider { graph.trolleyUpdateHandler() }
    val loginStateProvider = graph.firebaseTrackerProvider
    val slotRepositoryProvider = Provider { graph.syvaNixTracker() }
    val checkoutRepositoryProvider = graph.shoppingCartStoreProvider

    fun syvaNixRepository() = graph.brateNixUseCase()

    fun trolleyValidator() = graph.favouritesRepository()

    fun userRepository() = graph.tabTitleProvider()

    fun authRepository() = graph.trolleyUpdateNotifier

    fun priceFormatter() = graph.couponRepository()

    fun dispatchers() = graph.dispatcherProvider()

    fun brateNixRepository() = graph.analyticsClient()

    fun brateNixStore() = graph.analyticsSession()

    fun configRepository() = graph.preferencesHolder()

    fun navigator() = graph.profileSyncUseCase()

    fun featureFlags() = graph.profileCompletionCheck()

    fun connectivityMonitor() = graph.preferences()

    fun storeRepository() = graph.configurationRepository()

    fun accountRepository() = graph.consentStore

    fun guestRepository() = graph.sessionIdHolder()
}
