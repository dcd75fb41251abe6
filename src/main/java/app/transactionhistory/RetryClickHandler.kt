/*
 * Two-argument callback bound to a TransactionsViewModel: calling it with a retry function and a
 * Throwable runs the retry function and returns Unit.
 */
package app.transactionhistory

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0

class RetryClickHandler(
    receiver: TransactionsViewModel
) : kotlin.jvm.internal.i_2(2, receiver, TransactionsViewModel::class.java, "onRetryClicked", "onRetryClicked(Lkotlin/jvm/functions/Function0;Ljava/lang/Throwable;)V", 0), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val retry = p1 as Function0<Any?>
        val error = p2 as Throwable
        receiver as TransactionsViewModel
        retry.invoke()
        return Unit
    }
}
