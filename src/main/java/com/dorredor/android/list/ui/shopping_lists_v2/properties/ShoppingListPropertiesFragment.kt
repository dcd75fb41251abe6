/*
 * Shows the list properties screen in Compose with a view model built from shopping list
 * repository helpers and an error display tracker. onAttach builds the view model and must run
 * first, because the lateinit viewModel is read in both view methods. onCreateView renders the
 * view model's UI state and passes user actions back through onAction. onViewCreated collects
 * one-off announcements into an effect collector.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.properties

import app.analytics.products.ErrorDisplayTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListPropertiesNavigationItemForResult
import app.task.CoreComponentHolder
import app.coroutine4.ShoppingListFetcher
import listflow.ShoppingListQuery
import app.listproperties.ListPropertiesViewModel
import app.listproperties.ListPropertiesViewModelFactory
import app.listproperties.EffectCollector
import app.listproperties.ListPropertiesState
import androidx.compose.runtime.collectAsState
import flowutils.collectWithLifecycle
import javax.inject.Provider

class ShoppingListPropertiesFragment : Fragment() {

    lateinit var viewModel: ListPropertiesViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle =
            requireArguments().get("shoppingListPropertiesBundle") as ShoppingListPropertiesNavigationItemForResult.ShoppingListPropertiesBundle

        // Unlike the other screens here, nothing is cast to AppComponent; the repository and
        // analytics come straight from the core component.
        val coreComponent = CoreComponentHolder.coreComponent
        // The tracker provider is assembled from the core component's analytics and this context.
        // get() is called on it once, below.
        val errorDisplayTrackerProvider = Provider { ErrorDisplayTracker(coreComponent.trackingAnalytics(), context) }
        // The repository is asked twice, once for the query and once for the fetcher.
        val repo1 =
            coreComponent.getShoppingListRepository()
        val repo2 =
            coreComponent.getShoppingListRepository()
        val factory = ListPropertiesViewModelFactory(
            ShoppingListQuery(repo1),
            ShoppingListFetcher(repo2),
            errorDisplayTrackerProvider.get(),
        )
        // Scoped to this fragment, so after recreation the existing view model is returned and the
        // factory is not used again.
        this.viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(ListPropertiesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so it repeats whenever the view is rebuilt.
        a_2.Y1(this, NavigationResult.Cancelled)
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setViewCompositionStrategy(n2_2.a)
        composeView.setContent {
            // collectAsState recomposes the screen on each uiState emission; the cast throws if
            // the current value is not a ListPropertiesState.
            val state = viewModel.uiState.collectAsState()
            ListPropertiesScreen(state.value as ListPropertiesState, viewModel::onAction)
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment itself, not viewLifecycleOwner, is passed as the owner for collecting
        // announcements.
        collectWithLifecycle(viewModel.announcements, this, EffectCollector(this))
    }
}
