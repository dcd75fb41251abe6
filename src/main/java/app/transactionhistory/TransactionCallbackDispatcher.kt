/*
 * No-argument callback whose kind selects both the reference metadata given to the superclass and
 * the action invoke performs. Kind 0 records a STATE analytics event through the view model's
 * tracker, and kind 1 launches EmitLoadingCoroutine in the scope returned by e0_2.k0 for the view
 * model. Kinds 2 and 3 call retry() on LazyPagingItems. The receiver must match the kind: a
 * TransactionsViewModel for kinds 0 and 1 and LazyPagingItems for kinds 2 and 3, or the cast in
 * invoke_2 throws ClassCastException.
 */
package app.transactionhistory

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.paging.compose.LazyPagingItems
import app.analytics.AnalyticsTracker
import app.crashlytics.report.BannerContentKt
import kotlin.jvm.functions.Function0

class TransactionCallbackDispatcher(
    val kind: Int,
    receiver: Any?
) : kotlin.jvm.internal.i_2(0, receiver, when (kind) {
    1 -> TransactionsViewModel::class.java
    2, 3 -> LazyPagingItems::class.java
    else -> TransactionsViewModel::class.java
}, when (kind) {
    1 -> "sydarexLogin"
    2, 3 -> "retry"
    else -> "onTransactionsDisplayed"
}, when (kind) {
    1 -> "sydarexLogin()V"
    2, 3 -> "retry()V"
    else -> "onTransactionsDisplayed()V"
}, 0), Function0<Any?> {

    // Every branch hands off to invoke_2, which holds the per-kind work, and then returns Unit.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                invoke_2()
                return Unit
            }
            1 -> {
                invoke_2()
                return Unit
            }
            2 -> {
                invoke_2()
                return Unit
            }
            else -> {
                invoke_2()
                return Unit
            }
        }
    }

    fun invoke_2() {
        when (kind) {
            0 -> {
                val analytics = (receiver as TransactionsViewModel).analytics
                val event = AnalyticsData(AnalyticsKind.STATE, "storeapp:transaction-history", null)
                (analytics.tracker as AnalyticsTracker).trackEvent(event)
                return
            }
            1 -> {
                val receiver = receiver as TransactionsViewModel
                BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(receiver), null, null, EmitLoadingCoroutine(receiver, null), 3)
                return
            }
            2 -> {
                (receiver as LazyPagingItems<*>).retry()
                return
            }
            else -> {
                (receiver as LazyPagingItems<*>).retry()
                return
            }
        }
    }
}
