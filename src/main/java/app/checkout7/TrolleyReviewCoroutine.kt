/*
 * Has the same two-argument suspend-lambda shape, but runs TrolleyReviewNavigator for the held
 * trolley and view model. invoke builds a new instance on the passed continuation and runs it at
 * once with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout7

import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A reservation that went through: moves on to the trolley review.
 */
class TrolleyReviewCoroutine(
    val trolley: CheckoutReserveTrolley,
    val viewModel: CheckoutViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Stays 0 until the navigator is started, then becomes 1, so a resumption does not start it a
     * second time.
     */
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return TrolleyReviewCoroutine(trolley, viewModel, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as TrolleyReviewCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // A failure that the navigator resumed with is rethrown here and ends this coroutine.
        resumeResult.getOrThrow()
        if (label == 0) {
            label = 1
            val navigate: suspend () -> Unit = { TrolleyReviewNavigator(trolley, viewModel).invoke() }
            val result = navigate.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>)
            // COROUTINE_SUSPENDED passes back to the caller unchanged.
            if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return result
        }
        return Unit
    }
}
