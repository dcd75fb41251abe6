/*
 * Hosts the bulk-add Compose screen and closes it when the view model signals that text input is
 * done. onAttach builds a BulkAddViewModel from the navigation bundle, the list item service, a
 * NoOpService and shopping-list analytics. onViewCreated treats each textInputFlow value as a
 * Boolean meaning "something was edited" and passes it to onDoneClicked. onDoneClicked navigates
 * up and, only after an edit, records a close action.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.details.shopping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorredor.android.core_navigation.navitems.list.v2.BulkAddGenericsNavigationItem
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import kotlinx.coroutines.e0_2
import app.di.AppComponent
import app.task.CoreComponentHolder
import app.engine2.NoOpService
import app.shoppinglist5.BulkAddViewModel
import app.shoppinglist5.BulkAddViewModelFactory
import app.shoppinglist5.EditMode
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import analytics2.TrackingAnalytics
import androidx.navigation.fragment.findNavController
import observers.observeWithLifecycle

class BulkAddGenericsFragment : Fragment() {

    lateinit var viewModel: BulkAddViewModel

    /**
     * Read lazily on first access, which is in onAttach; a missing or mistyped argument throws at
     * that point.
     */
    private val navigationBundle: BulkAddGenericsNavigationItem.NavigationItemBundle by lazy {
        requireArguments().get("BULK_ADD_BUNDLE") as BulkAddGenericsNavigationItem.NavigationItemBundle
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val itemBundle = navigationBundle
        val appComponent = CoreComponentHolder.coreComponent as AppComponent
        val listItemService = appComponent.listItemService()
        val service = NoOpService()
        val analyticsTracker = appComponent.getCoreAnalyticsSimple()
        e0_2.E(analyticsTracker)
        val listAnalytics = ShoppingListAnalytics(analyticsTracker)
        val factory = BulkAddViewModelFactory(itemBundle, listItemService, service, listAnalytics)
        // An existing view model for this fragment is reused, so the factory runs only on first
        // creation.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(BulkAddViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BulkAddGenericsScreen(viewModel = viewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the flow emits anything other than a Boolean.
        viewModel.textInputFlow.observeWithLifecycle(viewLifecycleOwner) { onDoneClicked(it as Boolean) }
    }

    /**
     * Navigation always happens first; the analytics call runs afterwards and only when
     * hasBeenAnyEdit is true, so a close without changes records nothing.
     */
    fun onDoneClicked(hasBeenAnyEdit: Boolean) {
        findNavController().navigateUp()
        val bulkAddViewModel = viewModel
        if (hasBeenAnyEdit) {
            // Any mode other than ADD counts as editing. For example, mode ADD with an edit tracks
            // actionContext "colesapp:list:add-items", and any other mode tracks
            // "colesapp:list:edit-items".
            val isAddMode = bulkAddViewModel.mode == EditMode.ADD
            val listAnalytics = bulkAddViewModel.listAnalytics
            val actionContext = when (isAddMode) {
                true -> "colesapp:list:add-items"
                false -> "colesapp:list:edit-items"
            }
            (listAnalytics.analytics as TrackingAnalytics).track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:list:write-items:close",
                    mapOf("colesapp.dim.actionContext" to actionContext)
                )
            )
        }
    }
}
