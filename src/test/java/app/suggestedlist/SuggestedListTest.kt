package app.suggestedlist

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import api.BasketApi
import api.StandInBackend
import app.analytics.products.ErrorDisplayTracker
import app.lists.viewmodel.ListsAnalyticsViewModelFactory
import app.listsync.ShoppingListRepositoryImpl
import app.locationtracking.UiFailure
import app.shoppinglists.ShoppingListsViewModel2
import com.dorredor.android.capp_network.bff_domain.api.models.list.SuggestedListsResponse
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.details.suggested.SuggestedListDetailsFragment
import java.net.ConnectException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Suggested lists: Lists' Suggested tab shows the server's suggested lists; one opens with its products. */
@RunWith(AppRunner::class)
class SuggestedListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun suggestedListShowsItsProducts() {
        // No sign-in happens here; only the store is chosen, before the app is launched.
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shopping_lists)
        assertTrue(ComposeInput.waitFor(activity, "Suggested"))
        ComposeInput.click(activity, "Suggested")
        assertTrue(ComposeInput.waitFor(activity, "Weekly essentials"))
        ComposeInput.click(activity, "Weekly essentials")
        // Waiting for the details fragment to be primary ensures that the product text below is
        // looked for on the details screen.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is SuggestedListDetailsFragment })
        val milk = StandInApp.server.shop.product(2001)!!
        assertTrue(ComposeInput.waitFor(activity, "${milk.brand} ${milk.name}"))
    }

    /** A fetch of the suggested lists that can't reach the server ends in the failure state (Try again), as the tab shows it. */
    @Test
    fun unreachableServerShowsTheFailure() {
        val graph = StandInApp.graph
        // The cast to the concrete class gives access to the real repository's collaborators,
        // which the new repository reuses.
        val lists = graph.getDeviceStore() as ShoppingListRepositoryImpl
        // Class delegation: every BasketApi call goes to the real listApi except
        // getSuggestedLists, which throws as a refused connection would.
        val unreachable = object : BasketApi by lists.listApi {
            override suspend fun getSuggestedLists(): SuggestedListsResponse = throw ConnectException("Connection refused")
        }
        // Inside with(lists), each constructor argument but the API is the real repository's own,
        // so only the network call differs.
        val repository = with(lists) {
            ShoppingListRepositoryImpl(unreachable, listDao, listItemDao, listItemProductDao, listItemGenericProductDao, urlMapper,
                productResponseMapper, domainExceptionMapper, graph.dispatcherProvider(), storeCache)
        }
        // The factory builds the view model directly, with no screen attached; the error tracker
        // is built over the graph's analytics.
        val viewModel = ListsAnalyticsViewModelFactory(repository, ErrorDisplayTracker(graph.trackingAnalytics(), StandInBackend.context()))
            .create(ShoppingListsViewModel2::class.java) as ShoppingListsViewModel2
        // SharingStarted.Eagerly starts collecting at once in the view model's scope, with null as
        // the initial value, so shown.value tracks the latest state without any screen
        // subscribing.
        val shown = viewModel.uiState.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, null)
        viewModel.refreshLists(false)
        // The loop idles until the refresh's failure is published; the next line checks that the
        // domain mapping turned the ConnectException into a NetworkIOException.
        assertTrue(StandInApp.idleUntil { shown.value is UiFailure })
        assertTrue((shown.value as UiFailure).exception is NetworkIOException)
    }
}
