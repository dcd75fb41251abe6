package com.dorredor.android.trolley.ui.order_summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import checkoutusecases.CancelOrderUseCase
import checkoutusecases.ConfirmPaymentUseCase
import checkoutusecases.FetchOrderUseCase
import checkoutusecases.UpdateOrderUseCase
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary
import com.facebook.d_2
import componentmarkers.BuilderMarker
import app.di.CoreComponent
import coredi.CoreComponentImpl
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import lifecycleutils.observe
import app.checkout4.OrderSummaryEventHandler
import app.checkout4.OrderSummaryViewModel
import app.checkout4.OrderSummaryViewModelFactory
import ordersummarydi.OrderSummaryComponentBuilder
import payment.PaymentVerificationContract
import substitutions.SubstitutionUseCase
import trolleyanalytics.OrderSummaryAnalytics

internal class OrderSummaryFragment : Fragment() {

    lateinit var viewModel: OrderSummaryViewModel

    override fun onAttach(
        context: Context,
    ) {
        super.onAttach(context)
        // Both arguments are required, and both lazies are forced just below. A missing bundle or
        // key therefore fails here in onAttach, before the view model exists.
        val orderSummaryArgument = lazy {
            requireArguments().getParcelable<CheckoutOrderSummary>("BUNDLE_KEY_ORDER_SUMMARY")!!
        }
        val orderSummaryRequestBodyArgument = lazy {
            requireArguments().getParcelable<TrolleyReviewSubstitutionInfo>("BUNDLE_KEY_ORDER_SUMMARY_REQUEST_BODY")!!
        }
        // The summary is read before the request body, so when both are missing the summary's
        // failure is the one reported.
        val orderSummary: CheckoutOrderSummary = orderSummaryArgument.value
        val orderSummaryRequestBody: TrolleyReviewSubstitutionInfo = orderSummaryRequestBodyArgument.value

        // Assembles the screen's dependency graph and creates the view model.
        val builder = OrderSummaryComponentBuilder(null as BuilderMarker?)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.orderSummary = orderSummary
        builder.substitutionInfo = orderSummaryRequestBody
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent)
        e0_2.B(CheckoutOrderSummary::class.java, builder.orderSummary as CheckoutOrderSummary)
        e0_2.B(TrolleyReviewSubstitutionInfo::class.java, builder.substitutionInfo as TrolleyReviewSubstitutionInfo)

        val component = d_2(
            builder.coreComponent as CoreComponent,
            builder.fragment as OrderSummaryFragment,
            builder.orderSummary as CheckoutOrderSummary,
            builder.substitutionInfo as TrolleyReviewSubstitutionInfo,
        )
        // Requires the held core component to be a CoreComponentImpl. Any other implementation
        // fails this cast.
        val coreComponentImpl = component.b as CoreComponentImpl

        val dispatcherProvider = coreComponentImpl.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val checkoutStateStore = coreComponentImpl.checkoutStateStore()
        val checkoutOrderSummary = component.c as CheckoutOrderSummary
        val trolleyReviewSubstitutionInfo = component.d as TrolleyReviewSubstitutionInfo
        val trolleyManager = coreComponentImpl.trolleyManagerProvider.get()
        e0_2.E(trolleyManager)

        // These use cases are constructed here from the core component's providers rather than
        // injected. Changes to their constructors must be mirrored in this method.
        val updateOrderUseCase = UpdateOrderUseCase(
            coreComponentImpl.dispatcherProviderProvider.get(),
            coreComponentImpl.checkoutRepositoryProvider.get(),
            coreComponentImpl.orderRepositoryProvider.get(),
        )
        val cancelOrderUseCase = CancelOrderUseCase(
            coreComponentImpl.dispatcherProviderProvider.get(),
            coreComponentImpl.checkoutRepositoryProvider.get(),
            coreComponentImpl.orderRepositoryProvider.get(),
        )
        val fetchOrderUseCase = FetchOrderUseCase(
            coreComponentImpl.checkoutRepositoryProvider.get(),
            coreComponentImpl.orderRepositoryProvider.get(),
        )

        val paymentDispatcherProvider = coreComponentImpl.dispatcherProvider()
        e0_2.E(paymentDispatcherProvider)
        val checkoutRepository = coreComponentImpl.checkoutRepositoryProvider.get()
        e0_2.E(checkoutRepository)
        val deviceInfo = coreComponentImpl.deviceInfo()
        e0_2.E(deviceInfo)
        val featureFlags = coreComponentImpl.featureFlags()
        e0_2.E(featureFlags)
        val confirmPaymentUseCase = ConfirmPaymentUseCase(
            paymentDispatcherProvider,
            checkoutRepository,
            deviceInfo,
            featureFlags,
        )

        val substitutionUseCase = SubstitutionUseCase(
            coreComponentImpl.dispatcherProviderProvider.get(),
            coreComponentImpl.checkoutService(),
        )

        val analyticsTracker = coreComponentImpl.analyticsTracker()
        e0_2.E(analyticsTracker)
        val orderSummaryAnalytics = OrderSummaryAnalytics(analyticsTracker)

        val navigator = coreComponentImpl.navigator()
        val sessionManager = coreComponentImpl.sessionManager()
        val monitoringService = coreComponentImpl.monitoringService()
        e0_2.E(monitoringService)
        val remoteConfig = coreComponentImpl.remoteConfig()
        e0_2.E(remoteConfig)
        val accountManager = coreComponentImpl.accountManager()
        val brateNixUseCase = coreComponentImpl.brateNixUseCase()
        e0_2.E(brateNixUseCase)
        val eventStream = coreComponentImpl.eventStreamProvider.get()
        e0_2.E(eventStream)

        // The arguments are positional and must follow the factory's constructor order exactly.
        val factory = OrderSummaryViewModelFactory(
            dispatcherProvider,
            checkoutStateStore,
            checkoutOrderSummary,
            trolleyReviewSubstitutionInfo,
            trolleyManager,
            updateOrderUseCase,
            cancelOrderUseCase,
            fetchOrderUseCase,
            confirmPaymentUseCase,
            substitutionUseCase,
            orderSummaryAnalytics,
            navigator,
            sessionManager,
            monitoringService,
            remoteConfig,
            accountManager,
            brateNixUseCase,
            eventStream,
        )
        viewModel = androidx.lifecycle.ViewModelProvider(component.e as OrderSummaryFragment, factory)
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
            OrderSummaryScreen(
                modifier = Modifier,
                viewModel = viewModel,
            )
        }
    }

    /**
     * Runs each time the view is created, including on return from the back stack, so the
     * order-summary state event is sent again each time.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val orderSummaryAnalytics = viewModel.orderSummaryAnalytics
        val checkoutOrderSummary = viewModel.checkoutOrderSummary
        val orderTotal = checkoutOrderSummary.orderTotal
        val trolley = checkoutOrderSummary.trolley
        val collectableItem = checkoutOrderSummary.collectableItem

        // Nullable fields fall back to "" for text and 0 for counts, so every key is present on
        // each event. The trolley amount comes from the first otherInfo entry only.
        val event = AnalyticsEvent(
            AnalyticsEventType.STATE,
            "colesapp:order-summary",
            mapOf(
                "colesapp.event.orderSummary" to 1,
                "colesapp.dim.orderId" to checkoutOrderSummary.orderId,
                "colesapp.dim.orderShipping" to orderTotal.shipping.price.toString(),
                "colesapp.dim.brateNix" to
                    (checkoutOrderSummary.brateNixInfo.brateNix?.trackingName ?: ""),
                "colesapp.dim.totalPrice" to orderTotal.totalPrice.toString(),
                "colesapp.dim.totalSavings" to orderTotal.totalSavings.toString(),
                "colesapp.event.trolleyAmount" to orderTotal.otherInfo.firstOrNull()?.amount.toString(),
                "colesapp.dim.productSkuCount" to trolley.skuCount,
                "colesapp.dim.productItemQty" to (trolley.itemQuantity ?: 0),
                "colesapp.event.substitutionsCount" to (trolley.substitutionsCount ?: 0),
                "colesapp.dim.paymentType" to (checkoutOrderSummary.paymentMethod?.type?.trackingName ?: ""),
                "colesapp.dim.collectableCustomerOptStatus" to (collectableItem?.optStatus?.trackingName ?: ""),
                "colesapp.dim.collectableName" to (collectableItem?.name ?: ""),
            ),
        )
        orderSummaryAnalytics.tracker.track(event)

        // Bound to the view lifecycle, so the handler stops with the view. Each new view registers
        // a fresh handler instead of stacking them up.
        viewModel.eventFlow.observe(
            viewLifecycleOwner,
            OrderSummaryEventHandler(this, 0),
        )
    }

    /**
     * Registered as a property initializer, during construction, which AndroidX requires to happen
     * before the fragment reaches STARTED. The callback uses viewModel, which onAttach has set by
     * the time results are delivered.
     */
    val notificationLauncher = registerForActivityResult(
        PaymentVerificationContract(),
    ) { result ->
        viewModel.setPaymentVerificationResult(result)
    }

}
