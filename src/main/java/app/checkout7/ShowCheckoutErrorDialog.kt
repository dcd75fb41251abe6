/*
 * Turns a checkout failure into one of two message-dialog events on the view model's _eventFlow,
 * as a resumable coroutine body. A NetworkIOException selects the no-network try-again dialog; any
 * other Throwable selects the generic error dialog. Each branch records its own resume label, 1 or
 * 2, before its send, and both labels simply finish with Unit when resumed. create copies the
 * error and view model into a fresh instance for every invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout7

import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_ui.dialog.GenericErrorDialogType
import com.dorredor.android.core_ui.dialog.GenericNoNetworkTryAgainDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import app.checkout.dialog.DialogActions

class ShowCheckoutErrorDialog(
    val error: Throwable,
    val viewModel: CheckoutViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ShowCheckoutErrorDialog(error, viewModel, completion as kotlin.coroutines.Continuation<Any?>)
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException.
     * create ignores the scope, so the body never uses it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<Any?>) as ShowCheckoutErrorDialog).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            // Both resume labels have nothing left to do. An unknown label means the body was
            // resumed before invoke, and it throws.
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lr.v_2.t0(result)
        } else {
            lr.v_2.t0(result)
            val viewModel = this.viewModel
            // The check is by type, so subclasses of NetworkIOException also get the try-again
            // dialog. Every other Throwable falls to the generic dialog.
            if (error is NetworkIOException) {
                val eventFlow = viewModel._eventFlow
                val checkoutEvent = CheckoutMessageDialogNavigate(
                    MessageDialogConfig(
                        GenericNoNetworkTryAgainDialogType,
                        ViewModelActionRef(3, viewModel),
                        DialogActions.noNetworkDialogAction,
                        4
                    )
                )
                this.label = 1
                if (eventFlow.q(checkoutEvent, this) === suspended) return suspended
            } else {
                val eventFlow2 = viewModel._eventFlow
                val checkoutEvent2 = CheckoutMessageDialogNavigate(
                    MessageDialogConfig(
                        GenericErrorDialogType,
                        ViewModelActionRef(4, viewModel),
                        DialogActions.genericErrorDialogAction,
                        4
                    )
                )
                this.label = 2
                if (eventFlow2.q(checkoutEvent2, this) === suspended) return suspended
            }
        }
        return Unit
    }
}
