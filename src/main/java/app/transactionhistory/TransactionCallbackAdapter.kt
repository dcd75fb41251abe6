/*
 * One-argument callback bound to a TransactionsViewModel. Its kind picks the reference name given
 * to the superclass: kind 1 is recorded as onFullErrorDisplayed and every other kind as
 * onTransactionClicked. For kind 0, invoke takes a transaction id and launches
 * TransactionTapCoroutine in the scope returned by e0_2.k0 for the view model.
 */
package app.transactionhistory

import app.crashlytics.report.BannerContentKt
import kotlin.jvm.functions.Function1

class TransactionCallbackAdapter(
    val kind: Int,
    receiver: TransactionsViewModel
) : kotlin.jvm.internal.i_2(1, receiver, TransactionsViewModel::class.java, if (kind == 1) "onFullErrorDisplayed" else "onTransactionClicked", if (kind == 1) "onFullErrorDisplayed(Ljava/lang/Throwable;)V" else "onTransactionClicked(Ljava/lang/String;)V", 0), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val transactionId = p1 as String
                val viewModel = receiver as TransactionsViewModel
                BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(viewModel), null, null, TransactionTapCoroutine(viewModel, transactionId, null), 3)
                return Unit
            }
            else -> {
                receiver as TransactionsViewModel
                return Unit
            }
        }
    }
}
