/*
 * Shows one order's details. onAttach builds the view model from the core component, and
 * onCreateView inflates the layout and gathers its six required child views into a binding.
 * onViewCreated wires the toolbar, error retry, pull-to-refresh and a delegate-driven list, then
 * hands the order id to the view model and collects its view state and effects. The id comes from
 * a deep-link argument when one is present, and otherwise from the navigation bundle; deep-link
 * arrivals also send an analytics event. onResume refreshes the details every time the fragment
 * returns to the foreground.
 */
package com.dorredor.android.orderDetails.ui

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.products.DirectToBootTracker
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.e4_2
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import com.medallia.digital.mobilesdk.r4_2
import app.di.AppComponent
import app.task.CoreComponentHolder
import flowutils.collectWithLifecycle
import fragmentgraphs.OrderStatusMapper
import kotlinx.coroutines.e0_2
import app.orderdetails.CncOrderDetailsDelegate
import app.orderdetails.CncOrderHeaderDelegate
import app.orderdetails.InstructionItemDelegate
import app.orderdetails.OrderDetailsClickHandler
import app.orderdetails.OrderDetailsFragmentFunction
import app.orderdetails.OrderDetailsViewModel
import app.orderdetails.OrderDetailsViewModelFactory
import app.orderdetails.RestrictedItemDelegate
import app.lordania.OrderPermissionsDelegate
import app.lordania.OrderWidgetStateMapper

/**
 * Displays the details of an individual order.
 */
class OrderDetailsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! reads in onViewCreated
     * depend on that window.
     */
    var viewBinding: e4_2? = null
    /**
     * Evaluated only when no deep-link order id exists; if the "key_order_details" argument is
     * missing or of another type, the cast throws.
     */
    private val navArgs: Lazy<OrderDetailsBundle> =
        lazy { arguments?.get("key_order_details") as OrderDetailsBundle }

    lateinit var viewModel: OrderDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the held core component is not an AppComponent.
        val core = CoreComponentHolder.coreComponent as AppComponent
        val orderLookupUseCase = core.orderLookupUseCase()
        val appSettings = core.appSettings()
        e0_2.E(appSettings)
        val permissionsChecker = core.permissionStatusChecker()
        val resourceProvider = core.resourceProvider()
        e0_2.E(resourceProvider)
        // Combines the settings, permission checker and resource provider into one mapper, which
        // the factory then receives.
        val orderWidgetStateMapper =
            OrderWidgetStateMapper(appSettings, permissionsChecker, resourceProvider)
        val orderStatusMapper = OrderStatusMapper()
        val transitUseCase = core.transitUseCase()
        val markArrivedUseCase = core.markArrivedUseCase()
        val trackingAnalytics = core.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val orderDetailsAnalytics = DirectToBootTracker(trackingAnalytics)
        // Thirteen arguments go to the factory in constructor order; the stream provider's get()
        // is called here, once per attach.
        val factory = OrderDetailsViewModelFactory(
            appSettings,
            core.surveyAnalytics(),
            resourceProvider,
            orderWidgetStateMapper,
            core.appVersioningUseCase(),
            core.getStreamProvider().get(),
            orderLookupUseCase,
            markArrivedUseCase,
            transitUseCase,
            permissionsChecker,
            core.dealsRepository(),
            orderDetailsAnalytics,
            orderStatusMapper
        )
        // Scoped to this fragment, so a rebuilt view shares the same view model and its loaded
        // order.
        viewModel = ViewModelProvider(this, factory).get(OrderDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.order_details_fragment, container, false)
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = R.id.bottomNavBar
        // missingId is set to each view's id just before that view is looked up, so when a lookup
        // returns null it still names that view; for example, if every view up to the list is
        // found but the toolbar is absent, the exception reports order_details_toolbar.
        val bottomNavBar = r4_2.L(view, R.id.bottomNavBar) as XmlBottomNavBar?
        if (bottomNavBar != null) {
            missingId = R.id.order_details_error
            val orderDetailsError = r4_2.L(view, R.id.order_details_error) as ErrorView?
            if (orderDetailsError != null) {
                missingId = R.id.order_details_list
                val orderDetailsList = r4_2.L(view, R.id.order_details_list) as RecyclerView?
                if (orderDetailsList != null) {
                    missingId = R.id.order_details_toolbar
                    val toolbar = r4_2.L(view, R.id.order_details_toolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        missingId = R.id.store_details_non_blocking_progress
                        val refreshLayout = r4_2.L(
                            view,
                            R.id.store_details_non_blocking_progress
                        ) as SwipeRefreshLayout?
                        if (refreshLayout != null) {
                            missingId = R.id.store_details_progress
                            val progressBar =
                                r4_2.L(view, R.id.store_details_progress) as ProgressBar?
                            if (progressBar != null) {
                                // This is reached only when all six lookups succeeded, so the
                                // binding never holds a null child.
                                val newBinding = e4_2(
                                    view,
                                    bottomNavBar,
                                    orderDetailsError,
                                    orderDetailsList,
                                    toolbar,
                                    refreshLayout,
                                    progressBar,
                                    6
                                )
                                viewBinding = newBinding
                                return newBinding.c as View
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName yields the full package:type/name of
        // the missing id for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the old view hierarchy while the fragment itself may
        // stay alive on the back stack.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated has set orderId, so even the first refresh has an id,
        // and every return to the foreground reloads the order.
        viewModel.refreshOrderDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewBinding!!.f as MaterialToolbar).apply {
            setupWithNavController(findNavController())
            inflateMenu(R.menu.menu_order_details)
            setOnMenuItemClickListener(::onMenuItemClick)
        }

        // The argument keys come from string resources, and each lazy is read at once, so these
        // are plain nullable reads of the arguments.
        val deeplinkPath = getString(R.string.deeplinkPath)
        val deeplinkQueryContainsOrderId = lazy { arguments?.get(deeplinkPath) as String? }.value
        val deeplinkQuery = getString(R.string.deeplinkQuery)
        val campaignId = lazy { arguments?.get(deeplinkQuery) as String? }.value

        val dataString = activity?.intent?.dataString
        // A deep-link id wins: an argument value of "123" is used even if a navigation bundle
        // exists, and navArgs is only touched when that argument is null.
        val id = if (deeplinkQueryContainsOrderId != null) {
            deeplinkQueryContainsOrderId
        } else {
            navArgs.value.orderId
        }

        // Only deep-link arrivals are tracked; the destination attribute is always sent, while the
        // campaign id and the intent's URI are added only when non-null.
        if (deeplinkQueryContainsOrderId != null) {
            val analytics = viewModel.orderAnalytics
            val attributes =
                mutableMapOf("colesapp.dim.deepLinkDestination" to "collectionOrderDetails")
            if (campaignId != null) {
                attributes["colesapp.dim.campaignId"] = campaignId
            }
            if (dataString != null) {
                attributes["colesapp.dim.deepLinkUri"] = dataString
            }
            val event = AnalyticsData(AnalyticsKind.ACTION, "colesapp:deeplink", attributes)
            (analytics.tracker as AnalyticsTracker).track(event)
        }

        (viewBinding!!.d as ErrorView).setPrimaryButtonClick { findNavController().navigateUp() }
        (viewBinding!!.g as SwipeRefreshLayout).setOnRefreshListener { viewModel.refreshOrderDetails() }

        // Delegates are keyed 0 to 4 in the order they are put, and the first two get click
        // handlers of distinct kinds, 0 and 1.
        val orderDetailsList = viewBinding!!.e as RecyclerView
        val delegates = SparseArray<AdapterDelegate>()
        var count = 0
        delegates.put(count++, CncOrderDetailsDelegate(OrderDetailsClickHandler(this, 0)))
        delegates.put(count++, OrderPermissionsDelegate(OrderDetailsClickHandler(this, 1)))
        delegates.put(count++, CncOrderHeaderDelegate())
        delegates.put(count++, InstructionItemDelegate())
        delegates.put(count++, RestrictedItemDelegate())
        require(count != 0) { "Register at least one delegate adapter" }
        orderDetailsList.adapter = DelegateAdapter(delegates)

        // The id is set before the collectors start and before onResume triggers a refresh, so the
        // first load uses it.
        viewModel.orderId = id
        // Both collectors follow the view lifecycle; handler kind 0 renders view state, and kind 1
        // reacts to one-off effects.
        viewModel.viewState.collectWithLifecycle(viewLifecycleOwner, OrderDetailsFragmentFunction(0, this))
        viewModel.effects.collectWithLifecycle(viewLifecycleOwner, OrderDetailsFragmentFunction(1, this))
    }

    private fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item or any other id returns false, leaving the click unhandled.
        return when (item?.itemId) {
            R.id.cnc_order_details_order_help ->
                help()
            else -> false
        }
    }

    private fun help(): Boolean {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = getString(R.string.provide_feedback_url_main).toUri()
            }
        )
        // Returning true marks the menu click as consumed.
        return true
    }
}
