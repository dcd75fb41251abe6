package com.dorredor.android.orderDetails.ui

import accounts.UserSession
import app.adapter.DelegateAdapter
import analytics.AnalyticsEvent
import analytics.EventType
import analytics.ScreenTracker
import analyticsreporters.OrderDetailsAnalytics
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.messaging4.MessagingTopicTask
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import com.medallia.digital.mobilesdk.r4_2
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import app.engine2.DispatcherProvider
import flows.collectWithLifecycle
import fragmentgraphs.OrderStatusMapper
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import app.orderdetails.CncOrderDetailsDelegate
import app.orderdetails.CncOrderHeaderDelegate
import app.orderdetails.InstructionItemDelegate
import app.orderdetails.OrderDetailsViewModel
import app.orderdetails.OrderDetailsViewModelFactory
import app.orderdetails.RestrictedItemDelegate
import orderdetailsgraph.OrderDetailsComponent
import orders.OrderRepository
import app.usecase.OrderLookupUseCase
import app.lordania.OrderPermissionsDelegate
import app.lordania.OrderWidgetStateMapper

/**
 * Displays the details of an individual order.
 */
class OrderDetailsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! must run inside that
     * window, or it throws.
     */
    private var binding: e4_2? = null
    /**
     * Lazy, so arguments are read on first use rather than at construction. Throws if
     * "key_order_details" is absent or holds another type. It is read only when no deep-link order
     * id is present.
     */
    private val navArgs: Lazy<OrderDetailsBundle> =
        lazy { arguments?.get("key_order_details") as OrderDetailsBundle }

    lateinit var viewModel: OrderDetailsViewModel

    /**
     * Dependencies are resolved before any view exists, so viewModel is set before onCreateView
     * and onViewCreated run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val builder = MessagingTopicTask()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = OrderDetailsComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as OrderDetailsFragment
        )
        val core = component.coreComponent as AppComponent
        val orderRepository = core.orderRepositoryProvider.get() as OrderRepository
        val dispatcherProvider = core.dispatchersProvider.get() as DispatcherProvider
        val orderLookupUseCase = OrderLookupUseCase(dispatcherProvider, orderRepository)
        val dateFormatter = component.dateFormatter()
        val appSettings = core.appSettings()
        e0_2.E(appSettings)
        val mapperDateFormatter = component.dateFormatter()
        val resourceProvider = core.resourceProvider()
        e0_2.E(resourceProvider)
        val orderWidgetStateMapper =
            OrderWidgetStateMapper(appSettings, mapperDateFormatter, resourceProvider)
        val orderStatusMapper = OrderStatusMapper()
        val transitUseCase = core.transitUseCase()
        val markArrivedUseCase = core.markArrivedUseCase()
        val screenTracker = core.screenTrackerProvider.get() as ScreenTracker
        e0_2.E(screenTracker)
        val trackingAnalytics = core.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val orderDetailsAnalytics = OrderDetailsAnalytics(trackingAnalytics)
        val userSession = core.userSessionProvider.get() as UserSession
        e0_2.E(userSession)
        val permissionsChecker = core.permissionsChecker()
        val remoteConfigRepository = core.remoteConfigRepository()
        val factoryResourceProvider = core.resourceProvider()
        e0_2.E(factoryResourceProvider)
        val factoryAppSettings = core.appSettings()
        e0_2.E(factoryAppSettings)
        val factory = OrderDetailsViewModelFactory(
            factoryAppSettings,
            screenTracker,
            factoryResourceProvider,
            orderWidgetStateMapper,
            remoteConfigRepository,
            userSession,
            orderLookupUseCase,
            markArrivedUseCase,
            transitUseCase,
            dateFormatter,
            permissionsChecker,
            orderDetailsAnalytics,
            orderStatusMapper
        )
        val fragment = component.fragment as OrderDetailsFragment
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(OrderDetailsViewModel::class.java) as OrderDetailsViewModel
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
                                binding = newBinding
                                return newBinding.c as View
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Fails view creation with the resource name of the first absent view, rather than failing
        // later at a binding!! access.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Dropped before super so no view references outlive the view. Later binding!! reads
        // throw.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so it also runs after returning from
        // activities this fragment starts.
        viewModel.processResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.f as MaterialToolbar).apply {
            setupWithNavController(findNavController())
            inflateMenu(R.menu.menu_order_details)
            setOnMenuItemClickListener(::onMenuItemClick)
        }

        val deeplinkPath = getString(R.string.deeplinkPath)
        val deeplinkQueryContainsOrderId = lazy { arguments?.get(deeplinkPath) as String? }.value
        val deeplinkQuery = getString(R.string.deeplinkQuery)
        val campaignId = lazy { arguments?.get(deeplinkQuery) as String? }.value

        val dataString = activity?.intent?.dataString
        // A deep-link order id takes precedence. navArgs is evaluated only without one, so a
        // missing bundle matters only then.
        val id = if (deeplinkQueryContainsOrderId != null) {
            deeplinkQueryContainsOrderId
        } else {
            navArgs.value.orderId
        }

        // Sent only when the screen was opened through a deep link. Campaign id and URI are added
        // only when present, so no value is null. With both present, the event carries three
        // attributes.
        if (deeplinkQueryContainsOrderId != null) {
            val analytics = viewModel.analytics
            val attributes =
                mutableMapOf("colesapp.dim.deepLinkDestination" to "collectionOrderDetails")
            if (campaignId != null) {
                attributes["colesapp.dim.campaignId"] = campaignId
            }
            if (dataString != null) {
                attributes["colesapp.dim.deepLinkUri"] = dataString
            }
            val event = AnalyticsEvent(EventType.ACTION, "colesapp:deeplink", attributes)
            (analytics.tracker as AnalyticsTracker).track(event)
        }

        (binding!!.d as ErrorView).setPrimaryButtonClick { findNavController().navigateUp() }
        (binding!!.g as SwipeRefreshLayout).setOnRefreshListener { viewModel.retryLastAction() }

        val orderDetailsList = binding!!.e as RecyclerView
        // Delegates are keyed 0 to 4 in registration order.
        val delegates = SparseArray<Any>()
        var count = 0
        delegates.put(count++, CncOrderDetailsDelegate { action -> onDelegateClicked(action) })
        delegates.put(count++, OrderPermissionsDelegate { action -> onDelegateClicked(action) })
        delegates.put(count++, CncOrderHeaderDelegate())
        delegates.put(count++, InstructionItemDelegate())
        delegates.put(count++, RestrictedItemDelegate())
        require(count != 0) { "Register at least one delegate adapter" }
        orderDetailsList.adapter = DelegateAdapter(delegates)

        viewModel.orderId = id
        viewModel.viewState.collectWithLifecycle(viewLifecycleOwner, ::onNewState)
        viewModel.events.collectWithLifecycle(viewLifecycleOwner, ::onNewEvent)
    }

    /**
     * Returns true only for the help item, marking the click as consumed. Every other item returns
     * false.
     */
    private fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.cnc_order_details_order_help ->
                help()
            else -> false
        }
    }

    /**
     * Always returns true, because it is used as a menu click result.
     */
    private fun help(): Boolean {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = getString(R.string.provide_feedback_url_main).toUri()
            }
        )
        return true
    }

    private fun onNewState(state: OrderDetailsViewState) {
        state.onChange(isRefreshing = ::onRefresh, viewMode = ::onViewMode)
            .onChange(orderDetailsLookupResultState = { result ->
                when (result) {
                    is OrderDetailsLookupResultState.GoToAcn -> goToAcn(result.orderId)
                    is OrderDetailsLookupResultState.ShowPending -> showOrderDetails(
                        result.orderDetails,
                        result.showHelp,
                        result.allowPermissions,
                        result.instructions,
                        result.isAgeRestricted,
                        result.showDeliveryHelp,
                        result.lapsedMode
                    )

                    is OrderDetailsLookupResultState.ShowNoResults -> handleError(
                        result.info,
                        result.errorButtonText,
                        if (result.secondaryButtonText != null) {
                            // Without secondary text, no secondary click handler is passed.
                            viewModel::onHelpClick
                        } else {
                            null
                        },
                        result.secondaryButtonText
                    )
                }
            })
    }

    /**
     * popUpTo with inclusive removes this fragment from the back stack, so back from the next
     * screen does not return here.
     */
    private fun goToAcn(orderId: String) {
        val navigator = navigatorFragment.component
        navigator.navigateTo(R.id.global_action_cnc_order_details,
            bundleOf(Pair("key_order_details", CncOrderDetails(orderId))),
            navOptions {
                popUpTo(R.id.orderDetailsFragment) {
                    inclusive = true
                }
            }
        )
    }

    /**
     * Both reorder routes pop this fragment inclusively and hand the navigateTo result to
     * completeTransition.
     */
    private fun onNewEvent(event: OrderDetailsEvent) {
        when (event) {
            is OrderDetailsEvent.NavigateToReorder -> viewModel.completeTransition(
                navigatorFragment.component.navigateTo(
                    activity,
                    ReOrderDetails(""),
                    navOptions = navOptions {
                        popUpTo(R.id.orderDetailsFragment) {
                            inclusive = true
                        }
                    }
                )
            )

            is OrderDetailsEvent.NavigateToPhotoReorder -> viewModel.completeTransition(
                navigatorFragment.component.navigateTo(
                    activity,
                    PhotoReorderWebExperienceDetails(""),
                    navOptions = navOptions {
                        popUpTo(R.id.orderDetailsFragment) {
                            inclusive = true
                        }
                    }
                )
            )

            is OrderDetailsEvent.LaunchWebUrlInCustomTab -> launchUrl(
                viewModel.toWeblink(), event.url
            )

            is OrderDetailsEvent.NavigateToHome -> findNavController().navigateUp()
        }
    }

    /**
     * Only MAIN_VIEW shows the list. Every other mode shows the error view, so exactly one of the
     * two is visible.
     */
    private fun onViewMode(viewMode: OrderDetailsViewState.ViewMode) {
        when (viewMode) {
            OrderDetailsViewState.ViewMode.MAIN_VIEW -> {
                (binding!!.e as RecyclerView).isVisible = true

                (binding!!.d as ErrorView).isVisible = false
            }

            else -> {
                (binding!!.e as RecyclerView).isVisible = false
                (binding!!.d as ErrorView).isVisible = true
            }
        }
    }

    private fun onDelegateClicked(action: DelegateAction) {
        when (action) {
            GetHelpAction -> help()
            ManagePermissions -> viewModel.updatePermissions()
        }.let {} // ensures that `when` is exhaustive
    }

    /**
     * Hides the list and fills the error view with the given texts and handler.
     */
    private fun handleError(
        error: String?,
        primaryLbl: String?,
        secondaryClick: (() -> Unit)?,
        secondaryLabel: String?
    ) = requireActivity().lifecycleScope.launch {
        (binding!!.e as RecyclerView).isVisible = false
        (binding!!.d as ErrorView).apply {
            isVisible = true
            infoText = error
            primaryLabel = primaryLbl
            // Secondary text is set only when non-null. A null label leaves the previous text in
            // place.
            secondaryLabel?.let { (binding!!.d as ErrorView).setSecondaryButtonText(it) }
            // The secondary button shows only for a non-blank label. Null or blank hides it.
            isSecondaryButtonVisible = secondaryLabel?.isNotBlank() ?: false
            secondaryButtonClick = secondaryClick
        }
    }

    private fun showOrderDetails(
        details: OrderDetails,
        showHelp: Boolean,
        showManagePermissions: Boolean,
        instructions: String?,
        isAgeRestricted: Boolean,
        showDetailsHelpText: String?,
        lapsedSlotMode: Boolean
    ) = requireActivity().lifecycleScope.launch {
        (binding!!.f as MaterialToolbar).menu.findItem(R.id.cnc_order_details_order_help)?.isVisible =
            showHelp

        // The details card is always first. Instructions, permissions, restricted notice and
        // refund header follow only when they apply. With instructions and an age restriction, the
        // list holds three items.
        val delegateItems =
            arrayListOf(CncOrderDetailsDelegateItem(details, lapsedSlotMode))
        // Null or blank instructions add no item.
        if (!instructions.isNullOrBlank()) {
            delegateItems.add(CncInstructionsItem(instructions))
        }

        if (showManagePermissions) {
            delegateItems.add(OrderPermissionsDelegateItem())
        }

        if (isAgeRestricted) {
            delegateItems.add(RestrictedItem.cardRestrictedItem)
        }

        if (details.showRefundHeader()) {
            delegateItems.add(CncOrderHeaderDelegateItem(details, showDetailsHelpText))
        }

        ((binding!!.e as RecyclerView).adapter as DelegateAdapter).setItems(delegateItems)
    }

    /**
     * The full-screen progress bar shows only while refreshing an empty list. Refreshing with 0
     * items shows both indicators. With 3 items, only the swipe indicator shows.
     */
    private fun onRefresh(isRefresh: Boolean) = requireActivity().lifecycleScope.launch {
        (binding!!.g as SwipeRefreshLayout).isRefreshing = isRefresh
        requireView().findViewById<ProgressBar>(R.id.store_details_progress).isVisible =
            isRefresh && (binding!!.e as RecyclerView).adapter!!.itemCount == 0
    }
}
