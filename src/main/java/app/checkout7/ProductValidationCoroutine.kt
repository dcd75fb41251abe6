/*
 * Runs CheckoutErrorReviewNavigator for the held reservation info, reserve and view model, as a
 * two-argument suspend lambda. invoke makes a fresh instance bound to the given continuation and
 * steps it by hand. label records whether the navigation has begun. The suppressions allow this
 * class to extend the runtime's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout7

import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A reservation refused for some products: opens the error review of those products.
 */
class ProductValidationCoroutine(
    val info: CheckoutReserveInfo,
    val reserve: CheckoutReserve,
    val viewModel: CheckoutViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ProductValidationCoroutine(info, reserve, viewModel, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance starts with label 0, and create does not read the first argument.
        return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as ProductValidationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        resumeResult.getOrThrow()
        if (label == 0) {
            label = 1
            val navigate: suspend () -> Unit = { CheckoutErrorReviewNavigator(info, reserve, viewModel).invoke() }
            val result = navigate.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>)
            // On suspension the navigator resumes this object later. That re-enters invokeSuspend
            // with label 1, which goes straight to returning Unit.
            if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return result
        }
        return Unit
    }
}
