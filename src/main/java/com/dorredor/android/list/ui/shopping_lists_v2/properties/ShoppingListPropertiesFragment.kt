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
import com.google.android.play.core.assetpacks.p0_2
import app.di6.ComponentProvider
import app.task.CoreComponentHolder
import app.di.AppComponent
import app.injection.DependencyFactory
import app.ui.compose6.LambdaDispatch
import app.coroutine4.ShoppingListFetcher
import listflow.ShoppingListQuery
import app.listproperties.ListPropertiesViewModel
import app.listproperties.ListPropertiesViewModelFactory
import app.listproperties.PropertiesStateCollector
import app.listsync.ShoppingListRepository
import providers.Providers

class ShoppingListPropertiesFragment : Fragment() {

    lateinit var viewModel: ListPropertiesViewModel

    /**
     * Dependencies are resolved here so the view model exists before onCreateView and
     * onViewCreated run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle =
            requireArguments().get("shoppingListPropertiesBundle") as ShoppingListPropertiesNavigationItemForResult.ShoppingListPropertiesBundle

        val coreComponent = CoreComponentHolder.coreComponent
        // The tracker provider is assembled from the core component. get() is called on it once,
        // below, and the result must be an ErrorDisplayTracker or the cast throws.
        val errorDisplayTrackerProvider = Providers.wrap(DependencyFactory.create(ComponentProvider(coreComponent, 15), ComponentProvider(coreComponent, 14)))
        val appComponent = coreComponent as AppComponent
        // settingsProvider is asked twice, once for the query and once for the fetcher. Each
        // result must be a ShoppingListRepository or the cast throws.
        val repo1 =
            appComponent.settingsProvider
                .get() as ShoppingListRepository
        val repo2 =
            appComponent.settingsProvider
                .get() as ShoppingListRepository
        val factory = ListPropertiesViewModelFactory(
            ShoppingListQuery(repo1),
            ShoppingListFetcher(repo2),
            errorDisplayTrackerProvider.get() as ErrorDisplayTracker,
        )
        this.viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(ListPropertiesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cancelled is passed on every view creation, before the Compose content is set up.
        a_2.Y1(this, NavigationResult.Cancelled)
        val context = requireContext()
        val composeView = ComposeView(context, null, 6)
        composeView.setViewCompositionStrategy(n2_2.a)
        composeView.setContent(p0_2.D(1236899292, LambdaDispatch(28, this), true))
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        a_2.l1(this).a(PropertiesStateCollector(this, null))
    }
}
