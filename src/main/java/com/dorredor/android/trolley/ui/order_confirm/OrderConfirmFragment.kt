package com.dorredor.android.trolley.ui.order_confirm

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import arguments.ArgumentLambda
import au.com.melmeren.point.net.engine.k1_2
import app.builders.FlexibleBuilder
import calendar.CalendarHelper
import app.checkout6.CheckoutRepository
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.google.android.play.core.assetpacks.p0_2
import app.di.AppComponent
import app.di.CoreComponent
import flows.collectIn
import app.holder.ComponentHolder
import kotlinx.coroutines.e0_2
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.navigation2.OrderConfirmEventHandler
import app.navigation2.OrderConfirmViewModel
import orderconfirmdi.OrderConfirmComponent
import orderconfirmfactory.OrderConfirmViewModelFactory
import app.consent.PaymentType
import settings.UserSettings
import shopping.toAnalyticsValue
import app.ordering.model.SubstitutionPolicy
import text.StringProvider
import tracking.ColesAnalytics
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Order confirmation screen. onAttach wires the view model and also sends the purchase analytics
 * event for the confirmed order.
 */
class OrderConfirmFragment : Fragment() {
    lateinit var viewModel: OrderConfirmViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This key must match the one OrderConfirmNavigationItem writes, otherwise the cast below
        // fails on attach.
        val orderConfirmSuccess = k1_2.E0(ArgumentLambda(this, "BUNDLE_KEY_ORDER_CONFIRM", 3)).value as OrderConfirmSuccess

        // Builds the order confirmation component from the core component
        val builder = FlexibleBuilder()
        builder.coreComponent = ComponentHolder.coreComponent
        builder.fragment = this
        builder.argument = orderConfirmSuccess
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent)
        e0_2.B(OrderConfirmSuccess::class.java, builder.argument as OrderConfirmSuccess)
        val component = OrderConfirmComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as OrderConfirmFragment,
            builder.argument as OrderConfirmSuccess
        )

        val appComponent = component.coreComponent as AppComponent
        val dispatchers = appComponent.appDispatchers()
        e0_2.E(dispatchers)
        val orderConfirmArgument = component.orderConfirm as OrderConfirmSuccess
        // The application context is fetched separately for the string provider and for the
        // calendar helper.
        val stringContext = appComponent.applicationContext()
        e0_2.E(stringContext)
        val stringProvider = StringProvider(stringContext)
        val calendarContext = appComponent.applicationContext()
        e0_2.E(calendarContext)
        val deviceInfo = appComponent.deviceInfo()
        val calendarHelper = CalendarHelper(calendarContext, deviceInfo)
        val analyticsTracker = appComponent.analyticsTracker()
        e0_2.E(analyticsTracker)
        val colesAnalytics = ColesAnalytics(analyticsTracker)
        val userSettings = appComponent.userSettingsProvider.get() as UserSettings
        e0_2.E(userSettings)
        val checkoutRepository = appComponent.checkoutRepositoryProvider.get() as CheckoutRepository
        e0_2.E(checkoutRepository)
        val reviewManager = appComponent.reviewManager()
        e0_2.E(reviewManager)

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
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(OrderConfirmViewModel::class.java)

        // Tracks the order confirmation page view
        val tracker = viewModel.colesAnalytics
        val orderConfirm = viewModel.orderConfirm
        val orderTotal = orderConfirm.orderTotal
        val totalPrice = orderTotal.totalPrice
        val totalSavings = orderTotal.totalSavings
        // Shipping is taken off the total. A totalPrice of 105.00 with shipping of 5.00 gives
        // 100.00, and a null shipping counts as zero.
        val trolleyAmount = totalPrice - (orderTotal.shipping ?: BigDecimal.ZERO)
        val trolley = orderConfirm.trolley
        val items = trolley.items

        // Each entry has the form ";sku;quantity;price;;eVar41=priceType", for example
        // ";1234;2;3.5;;eVar41=None" when pricing is absent. Entries are joined with commas under
        // "&&products".
        val products = ArrayList<String>()
        for (item in items) {
            products.add(
                String.format(
                    Locale.getDefault(),
                    ";%s;%s;%s;;eVar41=%s",
                    item.sku,
                    item.quantity,
                    item.price,
                    item.pricing?.priceType ?: "None"
                )
            )
        }

        // Absent pricing fields fall back to defaults: priceType and priceLabel become "",
        // unitPrice becomes "0.0", and a null brand becomes "".
        val orderItems = items.map { item ->
            val pricing = item.pricing
            val priceType = pricing?.priceType?.uppercase() ?: ""
            val priceLabel = pricing?.priceLabel ?: ""
            val brand = item.brand ?: ""
            val unitPrice = pricing?.unitPrice ?: "0.0"
            val online = AnalyticsColesOnline(
                item.isSpecial,
                item.isPelvelor,
                item.name,
                brand,
                item.department,
                false,
                priceLabel,
                item.productId,
                priceType,
                unitPrice,
                "product",
                item.size
            )
            // Every item carries the order-wide totalSavings, while price and quantity are the
            // item's own.
            AnalyticsTrolleyOrderItem(
                online,
                "AUD",
                totalSavings.toDouble(),
                item.subCategory,
                item.price.toDouble(),
                item.quantity,
                item.category
            )
        }

        val brateNix = orderConfirm.brateNix
        // Only the first slot tag is reported. With no tags the value is "".
        val slotTag = brateNix.slotTags.getOrNull(0)?.tagName ?: ""
        val slot = orderConfirm.slot

        // Policies other than the two listed report "unknown". Payment types map to "paypal",
        // "card" for the card networks and FLY_PAY, and "none" otherwise.
        val substitutions = when (trolley.substitutionPolicy) {
            SubstitutionPolicy.SUBSTITUTE_ALL -> "substitutions allowed"
            SubstitutionPolicy.SUBSTITUTE_NONE -> "no substitutions"
            else -> "unknown"
        }
        val paymentType = when (orderConfirm.payment.paymentType) {
            PaymentType.PAYPAL -> "paypal"
            PaymentType.MASTER_CARD, PaymentType.VISA, PaymentType.AMEX, PaymentType.FLY_PAY -> "card"
            else -> "none"
        }

        // linkedMapOf keeps insertion order, so dimensions are handed over as listed.
        // slotDaysForward counts whole days from the device's today to the slot date: tomorrow
        // gives 1 and a past date gives a negative number.
        val dimensions = linkedMapOf<String, Any?>(
            "colesapp.event.checkoutEnd" to 1,
            "colesapp.event.purchase" to 1,
            "colesapp.dim.edgeEventType" to "commerce.purchases",
            "colesapp.dim.orderId" to orderConfirm.orderDetails.orderId,
            "colesapp.dim.orderShipping" to (orderTotal.shipping ?: 0),
            "colesapp.dim.totalPrice" to totalPrice,
            "colesapp.dim.totalSavings" to totalSavings,
            "colesapp.event.trolleyAmount" to trolleyAmount,
            "colesapp.dim.productSkuCount" to trolley.skuCount,
            "colesapp.dim.productItemQty" to (trolley.itemQuantity ?: 0),
            "&&products" to products.joinToString(","),
            "colesapp.dim.productListItems" to Json.encodeToString(orderItems),
            "colesapp.dim.slotTag" to slotTag,
            "colesapp.dim.slotDate" to slot.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())),
            "colesapp.dim.slotDayOfWeek" to slot.dayOfWeek,
            "colesapp.dim.slotTimeWindow" to slot.timeWindow,
            "colesapp.dim.slotDaysForward" to ChronoUnit.DAYS.between(LocalDate.now(), slot.date),
            "colesapp.dim.brateNix" to brateNix.brateNix.toAnalyticsValue(),
            "colesapp.dim.deliveryInstructions" to (brateNix.deliveryInstructions ?: ""),
            "colesapp.dim.substitutionsPermitted" to substitutions,
            "colesapp.dim.paymentType" to paymentType
        )
        // Sent as a STATE event named "colesapp:order-confirmation".
        val event = AnalyticsEvent(AnalyticsEventType.STATE, "colesapp:order-confirmation", dimensions)
        tracker.analyticsTracker.track(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(n2_2.a)
        view.setContent(p0_2.D(59384396, CaseDispatchLambda(13, this), true))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Events are collected against viewLifecycleOwner, so collection follows the view's
        // lifecycle rather than the fragment's.
        viewModel.events.collectIn(viewLifecycleOwner, OrderConfirmEventHandler(this))
    }
}
