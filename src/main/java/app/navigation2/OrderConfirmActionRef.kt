/*
 * Turns an order-confirmation UI event into work on the view model. Each OrderConfirmActionRef
 * pairs an OrderConfirmEventRef with a receiver. invoke casts the receiver, sometimes logs an
 * analytics event, and launches one navigation or calendar coroutine in viewModelScope. Those
 * coroutines send destinations that OrderConfirmEventHandler carries out.
 */
package app.navigation2

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.core.content.ContextCompat
import com.dorredor.android.trolley.ui.order_confirm.OrderConfirmFragment
import kotlinx.coroutines.launch

enum class OrderConfirmEventRef {
    AddToCalendar, HomeNavigation, AddToCalendarPermission, DoneClickEvent, TrolleyNavigationEvent, FeedbackClickEvent
}

/**
 * The receiver must be an OrderConfirmViewModel for every ref except DoneClickEvent, which needs
 * an OrderConfirmFragment; a mismatch throws a ClassCastException when invoked.
 */
class OrderConfirmActionRef(private val refOrder: OrderConfirmEventRef, private val receiver: Any) : () -> Unit{
    override fun invoke() {
        when(refOrder){
            OrderConfirmEventRef.AddToCalendar -> {
                val viewModel = receiver as OrderConfirmViewModel
                viewModel.viewModelScope.launch(block = AddToCalendarCoroutine(viewModel))
            }
            OrderConfirmEventRef.HomeNavigation -> {
                val viewModel = receiver as OrderConfirmViewModel
                // HomeNavigation and DoneClickEvent share the same prompt-or-cart decision, and
                // only DoneClickEvent logs analytics first.
                viewModel.viewModelScope.launch(block = NotificationPromptCoroutine(viewModel))
            }
            OrderConfirmEventRef.AddToCalendarPermission -> {
                val viewModel = receiver as OrderConfirmViewModel
                // With both calendar permissions granted, the event is added at once. Otherwise
                // FeedbackNavigationCoroutine sends HOME, and the handler passes an AddToCalendar
                // callback with the permissions to z0_2.j.
                if(
                    ContextCompat.checkSelfPermission(viewModel.permissionsFacade.context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED  && ContextCompat.checkSelfPermission(viewModel.permissionsFacade.context, Manifest.permission.WRITE_CALENDAR)== PackageManager.PERMISSION_GRANTED) {
                    viewModel.viewModelScope.launch(block = AddToCalendarCoroutine(viewModel))
                } else { viewModel.viewModelScope.launch(block = FeedbackNavigationCoroutine(viewModel)) }
            }
            OrderConfirmEventRef.DoneClickEvent -> {
                val fragment = receiver as OrderConfirmFragment
                val viewModel = fragment.viewModel
                val orderId = viewModel.orderConfirm.order.orderNumber
                // The done action is tracked before the prompt coroutine starts, so it is logged
                // even if that coroutine never sends.
                with(viewModel.orderConfirmAnalytics) {
                    tracker.trackEvent(AnalyticsData(AnalyticsKind.ACTION,"colesapp:order-confirmation:done",mutableMapOf("colesapp.dim.orderId" to orderId)))
                }
                viewModel.viewModelScope.launch(block = NotificationPromptCoroutine(viewModel))
            }
            OrderConfirmEventRef.TrolleyNavigationEvent -> {
                val viewModel = receiver as OrderConfirmViewModel
                val simpleNavigation = viewModel.orderConfirm.order.orderNumber
                with(viewModel.orderConfirmAnalytics) {
                    // Unlike the other events, this one is logged as STATE rather than ACTION.
                    tracker.trackEvent(AnalyticsData(AnalyticsKind.STATE,"colesapp:order-confirmation:your-trolley",mutableMapOf("colesapp.dim.orderId" to simpleNavigation)))
                }
                viewModel.viewModelScope.launch(block =
                TrolleyNavigationCoroutine(viewModel))
            }
            OrderConfirmEventRef.FeedbackClickEvent -> {
                val viewModel = receiver as OrderConfirmViewModel
                val orderId = viewModel.orderConfirm.order.orderNumber
                with(viewModel.orderConfirmAnalytics) {
                    tracker.trackEvent(AnalyticsData(AnalyticsKind.ACTION,"colesapp:order-confirmation:leave-feedback",mutableMapOf("colesapp.dim.orderId" to orderId)))
                }
                // Leads to ACCOUNT, which the handler opens as the feedback screen.
                viewModel.viewModelScope.launch(block = FeedbackDoneCoroutine(viewModel))
            }
        }
    }
}
