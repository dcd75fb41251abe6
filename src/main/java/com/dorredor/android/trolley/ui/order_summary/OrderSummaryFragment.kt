/*
 * Hosts the order summary screen. onAttach reads the order summary and its substitution info from
 * the arguments, builds a component, takes services from the core component cast to AppComponent,
 * wires them into checkout classes and an OrderSummaryViewModelFactory, and gets a view model
 * scoped to this fragment. onCreateView renders OrderSummaryScreen with that view model.
 * onViewCreated sends one order-summary state event to analytics and hands the view model's event
 * flow to an OrderSummaryEventHandler. Payment verification results return through
 * notificationLauncher into the view model, so the lateinit view model must be set in onAttach
 * before any of these run.
 */
package com.dorredor.android.trolley.ui.order_summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import analytics.AppAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import api.AuthApi
import app.checkout2.CheckoutCoordinator
import app.checkout2.CheckoutFlowImpl
import app.checkout2.CheckoutInteractor
import app.checkout2.CheckoutInteractorImpl
import app.coroutine.delegate.TrolleyReviewSubstitutionUpdater
import app.coroutines3.IdentityTokenRepository
import auth.token.SsoTokenRepository
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.Flow
import common.observe
import components.OrderSummaryComponentImpl
import app.checkout4.OrderSummaryEventHandler
import app.checkout4.OrderSummaryViewModel
import app.checkout4.OrderSummaryViewModelFactory
import injection.OrderSummaryComponentBuilder
import payment.PaymentVerificationContract

internal class OrderSummaryFragment : Fragment() {

    lateinit var viewModel: OrderSummaryViewModel

    override fun onAttach(
        context: Context,
    ) {
        super.onAttach(context)
        val orderSummaryArgument = lazy {
            // Both argument keys must be present; the !! on either throws a NullPointerException
            // when its value is missing.
            requireArguments().getParcelable<CheckoutOrderSummary>("BUNDLE_KEY_ORDER_SUMMARY")!!
        }
        val orderSummaryRequestBodyArgument = lazy {
            requireArguments().getParcelable<TrolleyReviewSubstitutionInfo>("BUNDLE_KEY_ORDER_SUMMARY_REQUEST_BODY")!!
        }
        // Reading .value straight away forces both arguments here, so a missing key fails in
        // onAttach and not later in the screen.
        val orderSummary: CheckoutOrderSummary = orderSummaryArgument.value
        val orderSummaryRequestBody: TrolleyReviewSubstitutionInfo = orderSummaryRequestBodyArgument.value

        // Assembles the screen's dependency graph and creates the view model.
        val builder = OrderSummaryComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.orderSummary = orderSummary
        builder.substitutionInfo = orderSummaryRequestBody
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent)
        e0_2.B(CheckoutOrderSummary::class.java, builder.orderSummary as CheckoutOrderSummary)
        e0_2.B(TrolleyReviewSubstitutionInfo::class.java, builder.substitutionInfo as TrolleyReviewSubstitutionInfo)

        val component = OrderSummaryComponentImpl(
            builder.coreComponent as CoreComponent,
            builder.fragment as OrderSummaryFragment,
            builder.orderSummary as CheckoutOrderSummary,
            builder.substitutionInfo as TrolleyReviewSubstitutionInfo,
        )
        // Requires the held core component to be an AppComponent. Any other implementation
        // fails this cast.
        val appComponent = component.coreComponent as AppComponent

        val dispatcherProvider = appComponent.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val checkoutOrderSummary = component.orderSummary
        val trolleyReviewSubstitutionInfo = component.substitutionInfo
        // Built from four core-component members, including a new SsoTokenRepository over the
        // AuthApi service and the error mapper.
        val identityTokenRepository = IdentityTokenRepository(
            dispatcherProvider,
            SsoTokenRepository(appComponent.api(AuthApi::class.java), appComponent.errorMapper()),
            appComponent.configurationRepository(),
            appComponent.identityAnalytics(),
        )
        val eventStream = appComponent.searchTrackerProvider.get()
        e0_2.E(eventStream)

        // These use cases are constructed here from the core component's members rather than
        // injected. Changes to their constructors must be mirrored in this method.
        val checkoutRepository = appComponent.checkoutRepositoryImpl()
        e0_2.E(checkoutRepository)
        val brateNixUseCase = appComponent.brateNixUseCase()
        e0_2.E(brateNixUseCase)
        // CheckoutCoordinator, CheckoutInteractorImpl and CheckoutFlowImpl share the same
        // checkoutRepository and brateNixUseCase instances taken above.
        val checkoutCoordinator = CheckoutCoordinator(dispatcherProvider, checkoutRepository, brateNixUseCase)
        val checkoutInteractorImpl = CheckoutInteractorImpl(dispatcherProvider, checkoutRepository, brateNixUseCase)
        val checkoutFlowImpl = CheckoutFlowImpl(checkoutRepository, brateNixUseCase)
        val checkoutInteractor = CheckoutInteractor(
            dispatcherProvider,
            checkoutRepository,
            appComponent.configurationRepository(),
            appComponent.getProductsRepository(),
        )
        val substitutionUpdater = TrolleyReviewSubstitutionUpdater(dispatcherProvider, checkoutRepository)

        val analyticsTracker = appComponent.analyticsClient()
        e0_2.E(analyticsTracker)
        // onViewCreated reads analytics back through viewModel.orderSummaryAnalytics rather than
        // through this local.
        val orderSummaryAnalytics = AppAnalytics(analyticsTracker)

        val localTrolleyCrudUseCase = appComponent.getLocalTrolleyCrudUseCase()
        val profileSyncManager = appComponent.profileSyncManager()
        val analyticsStore = appComponent.messageBus()
        val featureFlagProvider = appComponent.featureFlagProvider()
        e0_2.E(featureFlagProvider)
        val appMessageRepository = appComponent.appInfoRepository()
        val stringResolver = appComponent.appMessagesRepository()
        val monitoringService = appComponent.monitoringService()
        e0_2.E(monitoringService)

        // Eighteen arguments are passed by position, so their order has to follow the factory's
        // parameter list.
        val factory = OrderSummaryViewModelFactory(
            dispatcherProvider,
            identityTokenRepository,
            checkoutOrderSummary,
            trolleyReviewSubstitutionInfo,
            eventStream,
            checkoutCoordinator,
            checkoutInteractorImpl,
            checkoutFlowImpl,
            checkoutInteractor,
            substitutionUpdater,
            orderSummaryAnalytics,
            localTrolleyCrudUseCase,
            profileSyncManager,
            analyticsStore,
            featureFlagProvider,
            appMessageRepository,
            stringResolver,
            monitoringService,
        )
        // The provider is keyed to the component's fragment, which is this fragment, so the view
        // model lives in this fragment's ViewModelStore.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment, factory)
            .get(OrderSummaryViewModel::class.java) as OrderSummaryViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(
            n2_2.a,
        )

        setContent {
            // Size changes are routed to an OrderSummaryEventHandler with Kind.SIZE_CHANGED that
            // holds a reference to this fragment.
            OrderSummaryScreen(
                modifier = Modifier.onSizeChanged(OrderSummaryEventHandler(this@OrderSummaryFragment, OrderSummaryEventHandler.Kind.SIZE_CHANGED)),
                viewModel = viewModel,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val orderSummaryAnalytics = viewModel.orderSummaryAnalytics
        val checkoutOrderSummary = viewModel.checkoutOrderSummary
        val orderTotal = checkoutOrderSummary.orderTotal
        val trolley = checkoutOrderSummary.trolley
        val collectableItem = checkoutOrderSummary.collectableItem

        // Missing brateNix type, payment type, collectable opt status and collectable name become
        // empty strings, and a null item quantity or substitution count becomes 0. The trolley
        // amount has no fallback: when otherInfo is empty, firstOrNull gives null and toString
        // turns it into the text "null".
        val event = AnalyticsData(
            AnalyticsKind.STATE,
            "colesapp:order-summary",
            mapOf(
                "colesapp.event.orderSummary" to 1,
                "colesapp.dim.orderId" to checkoutOrderSummary.orderId,
                "colesapp.dim.orderShipping" to orderTotal.fee.amount.toString(),
                "colesapp.dim.brateNix" to
                    (checkoutOrderSummary.brateNix.type?.analyticsName ?: ""),
                "colesapp.dim.totalPrice" to orderTotal.price.toString(),
                "colesapp.dim.totalSavings" to orderTotal.totalSavings.toString(),
                "colesapp.event.trolleyAmount" to orderTotal.otherInfo.firstOrNull()?.amount.toString(),
                "colesapp.dim.productSkuCount" to trolley.itemCount,
                "colesapp.dim.productItemQty" to (trolley.totalItemQtyCount ?: 0),
                "colesapp.event.substitutionsCount" to (trolley.substitutionCount ?: 0),
                "colesapp.dim.paymentType" to (checkoutOrderSummary.paymentMethod?.paymentType?.type ?: ""),
                "colesapp.dim.collectableCustomerOptStatus" to (collectableItem?.customerOptStatus?.apiOptStatus ?: ""),
                "colesapp.dim.collectableName" to (collectableItem?.collectableName ?: ""),
            ),
        )
        // onViewCreated runs every time the view is created, so this event is sent again each time
        // the view is rebuilt, for example on return from the back stack.
        orderSummaryAnalytics.tracker.track(event)

        // The unchecked cast lets one handler, of Kind.NAVIGATION_EVENT, receive any event type;
        // the view lifecycle owner is passed, not the fragment itself.
        @Suppress("UNCHECKED_CAST")
        (viewModel.eventFlow as Flow<Any>).observe(
            viewLifecycleOwner,
            OrderSummaryEventHandler(this, OrderSummaryEventHandler.Kind.NAVIGATION_EVENT),
        )
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it is created, as the Fragment result API requires; each result goes
     * straight to the view model.
     */
    val notificationLauncher = registerForActivityResult(
        PaymentVerificationContract(),
    ) { result ->
        viewModel.setPaymentVerificationResult(result)
    }

}
