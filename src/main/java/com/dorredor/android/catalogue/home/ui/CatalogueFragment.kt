/*
 * Shows a catalogue list with a toolbar, a bottom navigation bar, an error view and a shimmer
 * placeholder. onAttach builds the dependency component and gets CatalogueViewModel from a
 * factory. onCreateView inflates the layout and packs its required child views into a binding, or
 * throws naming the first one that is absent. onViewCreated reads the campaignId and
 * catalogueQuery arguments, sets up the toolbar, the adapter and the flex layouts, and observes
 * the view model's state and navigation events. onResume starts loadCatalogueJob again on every
 * resume. The Fragment lifecycle order keeps this working: viewModel is set in onAttach before
 * later callbacks read it, and binding exists only from onCreateView to onDestroyView.
 */
package com.dorredor.android.catalogue.home.ui

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import au.com.melmeren.point.net.engine.k1_2

import app.adapter.DelegateAdapter
import app.orderdetails.FragmentArgumentLoader as ArgumentReader
import routing.isTopLevel
import app.catalogue3.CatalogueNavigationAction
import catalogue.CatalogueNavigationEvent
import catalogue.CatalogueObserver
import app.catalogue3.CatalogueViewModel
import app.catalogue3.CatalogueViewModelFactory
import components.FragmentComponent as DaggerCatalogueComponent
import app.task.CoreComponentHolder
import app.catalogue2.CatalogueItemDelegate
import app.di.CoreComponent
import app.adapter.AdapterDelegate
import app.catalogue3.loadCatalogueJob
import core.DaggerCoreComponent
import androidx.navigation.ui.setupWithNavController as setupToolbar
import common.observe as observeChanges
import app.ui.support.AppHelper as CatalogueMapper
import navhost.navControllerOf
import injection.FragmentComponentBuilder
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.core_ui.custom_views.max_width_views.MaxWidthConstraintLayout
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar
import com.dorredor.android.dortatia.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.MaterialToolbar
import com.medallia.digital.mobilesdk.r4_2
import viewbinding.CatalogueFragmentBinding

class CatalogueFragment : Fragment() {
    /**
     * Non-null only from onCreateView to onDestroyView; the !! reads in onViewCreated depend on
     * that window.
     */
    var binding: CatalogueFragmentBinding? = null
    /**
     * Assigned in onAttach; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CatalogueViewModel
    /**
     * Created with this fragment at construction and handed to the item delegate, so list items
     * route their navigation through it.
     */
    val navigationAction = CatalogueNavigationAction(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the catalogue component and obtains the view model through its factory
        val builder = FragmentComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        // The builder fields are cast back to their concrete types, so both must be set just above
        // or the casts fail.
        val component = DaggerCatalogueComponent(builder.coreComponent as CoreComponent, builder.fragment as CatalogueFragment)
        val coreComponent = component.coreComponent as DaggerCoreComponent
        val catalogueRepository = coreComponent.provideCatalogueRepository()
        val mapper = CatalogueMapper()
        val dispatcherProvider = coreComponent.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val brateNixUseCase = coreComponent.brateNixUseCase()
        e0_2.E(brateNixUseCase)
        val trackingAnalytics = coreComponent.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val notificationPromptPolicy = coreComponent.notificationPromptPolicy()
        // Passes the six dependencies positionally, so their order must match the factory's
        // constructor parameters.
        val factory = CatalogueViewModelFactory(
            catalogueRepository,
            mapper,
            dispatcherProvider,
            trackingAnalytics,
            brateNixUseCase,
            notificationPromptPolicy
        )
        val fragment = component.fragment as CatalogueFragment
        // Scoped to this fragment's ViewModelStore, so the factory is only used when no
        // CatalogueViewModel is stored there yet; otherwise the existing instance is returned.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(CatalogueViewModel::class.java) as CatalogueViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the root is returned below and attached
        // by the fragment manager, not by this call.
        val view = LayoutInflater.from(context).inflate(R.layout.catalogue_fragment, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.bottomNavBar
        // Each step sets missingId before calling L, so if a result is null, missingId still names
        // that view; for example, a null toolbar result leaves missingId as R.id.toolbar.
        val bottomNavBar = r4_2.L(view, R.id.bottomNavBar) as XmlBottomNavBar?
        if (bottomNavBar != null) {
            missingId = R.id.catalogueErrorView
            val errorView = r4_2.L(view, R.id.catalogueErrorView) as ErrorView?
            if (errorView != null) {
                missingId = R.id.catalogueErrorViewLayout
                val errorViewLayout = r4_2.L(view, R.id.catalogueErrorViewLayout) as MaxWidthConstraintLayout?
                if (errorViewLayout != null) {
                    missingId = R.id.catalogueList
                    val catalogueList = r4_2.L(view, R.id.catalogueList) as RecyclerView?
                    if (catalogueList != null) {
                        missingId = R.id.shimmerLayout
                        val shimmerLayout = r4_2.L(view, R.id.shimmerLayout) as FlexboxLayout?
                        if (shimmerLayout != null) {
                            missingId = R.id.shimmerProgressBar
                            val shimmerProgressBar = r4_2.L(view, R.id.shimmerProgressBar) as ShimmerFrameLayout?
                            if (shimmerProgressBar != null) {
                                missingId = R.id.toolbar
                                val toolbar = r4_2.L(view, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    // The root must be a LinearLayout, or this cast throws; the
                                    // binding holds the root plus the seven child views.
                                    val viewBinding = CatalogueFragmentBinding(
                                        view as LinearLayout,
                                        bottomNavBar,
                                        errorView,
                                        errorViewLayout,
                                        catalogueList,
                                        shimmerLayout,
                                        shimmerProgressBar,
                                        toolbar
                                    )
                                    binding = viewBinding
                                    return viewBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message ends with something
        // like id/toolbar for the view that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Cleared before super so views are not held after the view is destroyed while the
        // fragment itself lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val catalogueViewModel = viewModel
        // Runs on every resume, so returning to this screen reloads the catalogue; the local copy
        // is what the coroutine captures.
        e0_2.k0(catalogueViewModel).launch { catalogueViewModel.loadCatalogueJob() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.toolbar as MaterialToolbar).setupToolbar(navControllerOf(this))
        (binding!!.bottomNavBar as XmlBottomNavBar).isVisible = navControllerOf(this).isTopLevel()

        val campaignIdKey = getString(R.string.campaignId)
        // Cast to non-null String, so a missing campaign id fails here; catalogueQuery below is
        // cast to String? and may be null.
        val campaignId = k1_2.E0(ArgumentReader(this, campaignIdKey, null, 1)).value as String
        val catalogueQueryKey = getString(R.string.catalogueQuery)
        val catalogueQuery = k1_2.E0(ArgumentReader(this, catalogueQueryKey, null, 2)).value as String?

        val delegates = SparseArray<AdapterDelegate>()
        // Only view type 0 is registered, so the adapter can render only items of that type.
        delegates.put(0, CatalogueItemDelegate(navigationAction))
        val adapter = DelegateAdapter(delegates)

        (binding!!.shimmerLayout as FlexboxLayout).apply {
            flexDirection = FlexDirection.COLUMN
            justifyContent = JustifyContent.FLEX_START
        }

        // Despite its name, spanCount holds a flex direction: ROW when is_tablet is true (the
        // shimmer switches to ROW too), otherwise COLUMN, so the shimmer and the list always use
        // the same direction.
        val spanCount = if (resources.getBoolean(R.bool.is_tablet)) {
            (binding!!.shimmerLayout as FlexboxLayout).flexDirection = FlexDirection.ROW
            FlexDirection.ROW
        } else FlexDirection.COLUMN

        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = spanCount
            justifyContent = JustifyContent.FLEX_START
        }

        val catalogueList = binding!!.catalogueList as RecyclerView
        catalogueList.layoutManager = layoutManager
        catalogueList.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; this observer
        // gets catalogueQuery with tag 0.
        viewModel.state.observeChanges(
            viewLifecycleOwner,
            CatalogueObserver(this, catalogueQuery, 0)
        )

        // Set before the observer below is attached, so with LiveData semantics the first value
        // that observer receives is Load, not an earlier event.
        viewModel.navigationEvents.setValue(CatalogueNavigationEvent.Load)
        // The second observer gets campaignId with tag 1 and, like the state observer, stops when
        // the view is destroyed.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            CatalogueObserver(this, campaignId, 1)
        )
    }
}
