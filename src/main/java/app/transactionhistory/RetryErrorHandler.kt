/*
 * One-argument callback that takes a Throwable and passes it to onError together with a
 * TransactionCallbackDispatcher wrapping the LazyPagingItems. Kind 0 builds dispatcher kind 2 and
 * any other kind builds kind 3. Both dispatcher kinds call retry() on the paging items when
 * invoked.
 */
package app.transactionhistory

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1

class RetryErrorHandler(
    val onError: Function2<Any?, Any?, Any?>,
    val retryHandler: LazyPagingItems<*>,
    val kind: Int
) : kotlin.jvm.internal.l_2(1), Function1<Any?, Any?> {

    fun handleError(error: Throwable) {
        when (kind) {
            0 -> {
                onError.invoke(TransactionCallbackDispatcher(2, retryHandler), error)
                return
            }
            else -> {
                onError.invoke(TransactionCallbackDispatcher(3, retryHandler), error)
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                handleError(p1 as Throwable)
                return Unit
            }
            else -> {
                handleError(p1 as Throwable)
                return Unit
            }
        }
    }
}
