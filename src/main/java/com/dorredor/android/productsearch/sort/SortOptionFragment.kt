/*
 * Presents sort options as a dialog whose content is a Compose screen. onAttach reads the sort
 * option bundle from the arguments and, before calling super, builds the view models and a
 * component factory from the app component. onCreate then copies the bundle's showDialog flag into
 * the dialog's cancelability. onCreateView builds a ComposeView hosting SortOptionScreenContent,
 * and onCreateDialog clears the window background.
 */
package com.dorredor.android.productsearch.sort

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import app.task.CoreComponentHolder
import app.analytics.products.ActionQueueManager
import app.di.AppComponent
import app.catalogue.repo.ProductFilterViewModel
import app.identity.UniqueIdentifier
import app.factory.ComponentFactory
import app.analytics.products.ProductSearchAnalytics
import app.product.sort.SortOptionViewModel
import productsearch.filter.SortOptionScreenContent
import productsearch.filter.SortOptionViewModelFactory

class SortOptionFragment : DialogFragment()
{
    companion object

    /**
     * Throws on first access if the argument is missing or of another type, because the cast is to
     * a non-null type.
     */
    val sortOptionBundle: SortOptionNavigationItemForResult.SortOptionBundle by lazy {
        arguments?.get("sortOptionNavBundleKey") as SortOptionNavigationItemForResult.SortOptionBundle
    }

    /**
     * Assigned in onAttach, so it exists before onCreateView builds the content.
     */
    lateinit var filterAndSortOptionViewModel: ProductFilterViewModel

    /**
     * Stays false until onCreate copies showDialog into it; onCreateView reads it after that.
     */
    var cancellable = false

    private lateinit var componentFactory: ComponentFactory

    /**
     * Built on first access; the cast throws if the core component is not an AppComponent.
     */
    val browseBrameFen: ActionQueueManager by lazy {
        val coreComponent = CoreComponentHolder.coreComponent as AppComponent
        ActionQueueManager(coreComponent.trackingAnalytics(), coreComponent.coroutineScopes())
    }

    override fun onAttach(context: Context)
    {
        // Reading the lazy bundle here means the arguments must be set before the fragment is
        // attached.
        val navigationBundle = sortOptionBundle
        val coreComponent = CoreComponentHolder.coreComponent as AppComponent

        val searchResultsViewModelFactory = SearchResultsViewModelFactory(
            productsAnalytics = ProductSearchAnalytics(
                analytics = coreComponent.trackingAnalytics(),
                dispatcherProvider = coreComponent.coroutineScopes()
            ),
            scanAndGoSharedPreferences = coreComponent.getBrateNixRepository()
        )

        ViewModelProvider(this, searchResultsViewModelFactory).get(SortOptionViewModel::class.java)

        componentFactory = ComponentFactory(
            appComponent = coreComponent,
            target = this
        )

        filterAndSortOptionViewModel = ViewModelProvider(
            this,
            SortOptionViewModelFactory(
                navigationBundle,
                coreComponent.getProductsRepository(),
                coreComponent.getBrateNixRepository(),
                coreComponent.profileRepository(),
                ProductSearchAnalytics(
                    analytics = coreComponent.trackingAnalytics(),
                    dispatcherProvider = coreComponent.coroutineScopes()
                ),
                coreComponent.identityAnalytics(),
                coreComponent.sessionIdHolder(),
                UniqueIdentifier(),
                coreComponent.reportRepository()
            )
        ).get(
            ProductFilterViewModel::class.java
        )

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val navigationBundle = sortOptionBundle
        // With showDialog false, isCancelable is false, so neither the back button nor a touch
        // outside dismisses the dialog.
        cancellable = navigationBundle.showDialog
        isCancelable = cancellable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val composeView = requireContext().run {
            ComposeView(this)
        }.also {
            // Taken only when the dialog is not cancelable, with NavigationResult.Cancelled as the
            // argument.
            if (!cancellable) a_2.Y1(this, NavigationResult.Cancelled)
        }

        return composeView.apply {
            setViewCompositionStrategy(n2_2.a)

            setContent {
                // The screen content receives the fragment instance itself.
                SortOptionScreenContent(this@SortOptionFragment).Content()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the default dialog background transparent so it does not show behind the composed
        // content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
