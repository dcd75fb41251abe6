/*
 * Shows the order confirmation screen for a placed order and records one purchase analytics event
 * for it. onAttach reads the confirmed order from the arguments, builds an OrderConfirmComponent,
 * feeds its dependencies into OrderConfirmViewModelFactory to get the view model, then builds the
 * event from the view model's order. onCreateView then hosts the Compose screen that reads that
 * view model, and onViewCreated routes its navigation events to OrderConfirmEventHandler. Because
 * viewModel is lateinit, both later callbacks rely on onAttach having run first.
 */
package com.dorredor.android.trolley.ui.order_confirm

import analytics.AppAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.checkout7.BundleArgumentProvider
import au.com.melmeren.point.net.engine.k1_2
import orderconfirmdi.OrderConfirmComponentBuilder
import app.onboarding.PermissionStatusChecker
import app.checkout6.CheckoutRepository
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem
import app.di.AppComponent
import app.di.CoreComponent
import app.di.HomeGraph
import app.di.NetworkGraph
import flows.collectIn
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.navigation2.OrderConfirmActionRef
import app.navigation2.OrderConfirmEventHandler
import app.navigation2.OrderConfirmEventRef
import app.navigation2.OrderConfirmViewModel
import orderconfirmdi.OrderConfirmComponent
import orderconfirmfactory.OrderConfirmViewModelFactory
import app.consent.PaymentType
import app.ui.helpers.fulfilmentTypeLabel
import app.ordering.model.SubstitutionPolicy
import screens.OrderConfirmScreen
import search.SearchDelegatesFactory
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

class OrderConfirmFragment : Fragment() {
    /**
     * Assigned only in onAttach, and read by onCreateView, onViewCreated and the screen's action
     * refs.
     */
    lateinit var viewModel: OrderConfirmViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the same key that OrderConfirmNavigationItem writes. The value is cast to
        // OrderConfirmSuccess, so a missing or differently typed argument throws here, before any
        // wiring is done.
        val orderConfirmSuccess = k1_2.E0(BundleArgumentProvider(this, "BUNDLE_KEY_ORDER_CONFIRM", 3)).value as OrderConfirmSuccess

        // Builds the order confirmation component from the core component
        val builder = OrderConfirmComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.argument = orderConfirmSuccess
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent)
        e0_2.B(OrderConfirmSuccess::class.java, builder.argument as OrderConfirmSuccess)
        // Each builder field is cast back to its concrete type, so the builder must be fully set
        // on the lines above first.
        val component = OrderConfirmComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as OrderConfirmFragment,
            builder.argument as OrderConfirmSuccess
        )

        // The core component is later also cast to HomeGraph and NetworkGraph, and each cast
        // throws if the object does not implement that interface.
        val appComponent = component.coreComponent as AppComponent
        val dispatchers = appComponent.appDispatchers()
        e0_2.E(dispatchers)
        val orderConfirmArgument = component.orderConfirm as OrderConfirmSuccess
        val stringContext = appComponent.applicationContext()
        e0_2.E(stringContext)
        val stringProvider = SearchDelegatesFactory(stringContext)
        val calendarContext = appComponent.applicationContext()
        e0_2.E(calendarContext)
        val onboardingUseCase = (appComponent as HomeGraph).whatsNewChecker()
        val calendarHelper = PermissionStatusChecker(calendarContext, onboardingUseCase)
        val analyticsTracker = appComponent.analyticsTracker()
        e0_2.E(analyticsTracker)
        val colesAnalytics = AppAnalytics(analyticsTracker)
        val userSettings = appComponent.getFirebaseTrackerProvider().get()
        e0_2.E(userSettings)
        val checkoutRepository: CheckoutRepository = (appComponent as NetworkGraph).checkoutRepositoryImpl()
        e0_2.E(checkoutRepository)
        val reviewManager = appComponent.featureFlagProvider()
        e0_2.E(reviewManager)

        // The arguments go in by position, so they must keep the factory constructor's order.
        val factory = OrderConfirmViewModelFactory(
            dispatchers,
            orderConfirmArgument,
            stringProvider,
            calendarHelper,
            colesAnalytics,
            userSettings,
            checkoutRepository,
            reviewManager
        )
        val fragment = component.fragment as OrderConfirmFragment
        // ViewModelProvider returns the instance already held for this fragment if there is one,
        // so the factory only runs when none exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(OrderConfirmViewModel::class.java)

        // Tracks the order confirmation page view
        val tracker = viewModel.orderConfirmAnalytics
        val orderConfirm = viewModel.orderConfirm
        val orderTotal = orderConfirm.orderTotal
        val totalPrice = orderTotal.price
        val totalSavings = orderTotal.savings
        // Shipping is subtracted from the total, and a null shipping counts as zero. For example,
        // price 105.00 with shipping 5.00 gives 100.00, and with null shipping gives 105.00.
        val trolleyAmount = totalPrice - (orderTotal.orderShipping ?: BigDecimal.ZERO)
        val trolley = orderConfirm.trolley
        val items = trolley.trolleyItems

        // Each item becomes one entry, for example productId 123, qty 2, itemTotal 9.98 and no
        // promotion give ";123;2;9.98;;eVar41=None". The entries are then joined with commas under
        // "&&products".
        val products = ArrayList<String>()
        for (item in items) {
            products.add(
                String.format(
                    Locale.getDefault(),
                    ";%s;%s;%s;;eVar41=%s",
                    item.productId,
                    item.qty,
                    item.itemTotal,
                    item.pricing?.promotionType ?: "None"
                )
            )
        }

        val orderItems = items.map { item ->
            val pricing = item.pricing
            // Missing pricing or promotion type gives an empty string, and uppercase() uses the
            // default locale.
            val priceType = pricing?.promotionType?.uppercase() ?: ""
            val priceLabel = pricing?.offerDescription ?: ""
            val brand = item.brand
            // With no pricing or saveStatement, the fallback is the text "0.0".
            val unitPrice = pricing?.saveStatement ?: "0.0"
            val online = AnalyticsColesOnline(
                item.liquorAgeRestrictionFlag,
                item.tobaccoAgeRestrictionFlag,
                brand,
                item.imageUri ?: "",
                item.comparable,
                false,
                priceLabel,
                item.priceSuffix,
                priceType,
                unitPrice,
                "product",
                item.size
            )
            // Currency is fixed to "AUD", and the savings field is the order-wide totalSavings,
            // not a per-item figure.
            AnalyticsTrolleyOrderItem(
                online,
                "AUD",
                totalSavings.toDouble(),
                item.name,
                item.itemTotal.toDouble(),
                item.qty,
                item.productId.toString()
            )
        }

        val brateNix = orderConfirm.brateNix
        // Only the first tag is used, and an empty tag list gives "".
        val slotTag = brateNix.tags.getOrNull(0)?.text ?: ""
        val slot = orderConfirm.slot

        // Any policy other than the two listed, including null, is reported as "unknown".
        val substitutions = when (trolley.substitution) {
            SubstitutionPolicy.SUBSTITUTE_ALL -> "substitutions allowed"
            SubstitutionPolicy.SUBSTITUTE_NONE -> "no substitutions"
            else -> "unknown"
        }
        // PayPal maps to "paypal", the four card-like types map to "card", and anything else maps
        // to "none".
        val paymentType = when (orderConfirm.paymentMethod.paymentType) {
            PaymentType.PAYPAL -> "paypal"
            PaymentType.MASTER_CARD, PaymentType.VISA, PaymentType.AMEX, PaymentType.FLY_PAY -> "card"
            else -> "none"
        }

        // linkedMapOf keeps insertion order, so dimensions are sent in the order written.
        // slotDaysForward counts whole days from today to the slot date, for example 3 for a slot
        // three days ahead, and it is negative for a past date. A null orderShipping is sent as
        // the Int 0, not BigDecimal.ZERO.
        val dimensions = linkedMapOf<String, Any?>(
            "colesapp.event.checkoutEnd" to 1,
            "colesapp.event.purchase" to 1,
            "colesapp.dim.edgeEventType" to "commerce.purchases",
            "colesapp.dim.orderId" to orderConfirm.order.orderNumber,
            "colesapp.dim.orderShipping" to (orderTotal.orderShipping ?: 0),
            "colesapp.dim.totalPrice" to totalPrice,
            "colesapp.dim.totalSavings" to totalSavings,
            "colesapp.event.trolleyAmount" to trolleyAmount,
            "colesapp.dim.productSkuCount" to trolley.itemCount,
            "colesapp.dim.productItemQty" to (trolley.totalItemQtyCount ?: 0),
            "&&products" to products.joinToString(","),
            "colesapp.dim.productListItems" to Json.encodeToString(orderItems),
            "colesapp.dim.slotTag" to slotTag,
            "colesapp.dim.slotDate" to slot.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())),
            "colesapp.dim.slotDayOfWeek" to slot.label,
            "colesapp.dim.slotTimeWindow" to slot.time,
            "colesapp.dim.slotDaysForward" to ChronoUnit.DAYS.between(LocalDate.now(), slot.date),
            "colesapp.dim.brateNix" to (brateNix.methodType?.fulfilmentTypeLabel() ?: ""),
            "colesapp.dim.deliveryInstructions" to (brateNix.deliveryInstruction ?: ""),
            "colesapp.dim.substitutionsPermitted" to substitutions,
            "colesapp.dim.paymentType" to paymentType
        )
        // Sent as a STATE event named "colesapp:order-confirmation".
        val event = AnalyticsData(AnalyticsKind.STATE, "colesapp:order-confirmation", dimensions)
        tracker.tracker.track(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // ComposeView is detached.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // DoneClickEvent is routed to the fragment itself, and the other four actions are
            // routed to the view model.
            OrderConfirmScreen(
                viewModel,
                OrderConfirmActionRef(OrderConfirmEventRef.HomeNavigation, viewModel),
                OrderConfirmActionRef(OrderConfirmEventRef.AddToCalendarPermission, viewModel),
                OrderConfirmActionRef(OrderConfirmEventRef.DoneClickEvent, this),
                OrderConfirmActionRef(OrderConfirmEventRef.TrolleyNavigationEvent, viewModel),
                OrderConfirmActionRef(OrderConfirmEventRef.FeedbackClickEvent, viewModel)
            )
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is tied to viewLifecycleOwner rather than the fragment, so it follows the
        // view's lifetime.
        viewModel.navigationEvents.collectIn(viewLifecycleOwner, OrderConfirmEventHandler(this))
    }
}
