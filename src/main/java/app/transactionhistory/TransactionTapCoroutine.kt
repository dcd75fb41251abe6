/*
 * Handles one tap on a transaction: it records an ACTION analytics event for the tap, then sends a
 * NavigateToDetails carrying the transaction id on the view model's event channel.
 * TransactionCallbackAdapter kind 0 launches it. invoke builds a fresh instance through create, so
 * label starts at 0; if the send suspends, the instance resumes with label 1 and finishes with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.transactionhistory

import analytics.AppAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsItem
import ixbetor.SharedHelpers
import kotlinx.coroutines.channels.SendChannel

class TransactionTapCoroutine(
    val viewModel: TransactionsViewModel,
    val transactionId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the send and 1 once the send has started; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TransactionTapCoroutine(viewModel, transactionId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as Continuation<*>) as TransactionTapCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SharedHelpers.throwOnFailure(result)
        } else {
            SharedHelpers.throwOnFailure(result)
            val model = viewModel
            val analytics: AppAnalytics = model.analytics
            // The event is tracked before the send, so it is recorded even if the send later
            // suspends or fails.
            val event = AnalyticsData(AnalyticsKind.ACTION, "storeapp:transaction-history:details:tap-product", null)
            (analytics.tracker as AnalyticsTracker).trackEvent(event)
            // The id goes into a details bundle; NavigateToDetails is the event type that
            // TransactionListStateCoroutine's collector turns into a navigate call.
            val navigation = NavigateToDetails(
                TransactionHistoryDetailsItem(TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle(transactionId))
            )
            // Set before sending so that a suspended send resumes into the state-1 branch and
            // neither tracks nor sends a second time.
            label = 1
            // eventChannel is cast to SendChannel; send suspends while the channel cannot accept
            // the event, and that suspension is passed up as COROUTINE_SUSPENDED.
            if (suspend { (model.eventChannel as SendChannel<Any?>).send(navigation) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
