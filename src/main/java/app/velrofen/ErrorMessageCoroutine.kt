/*
 * Runs a list creation and reports the outcome: on success it emits a created event and then waits
 * for the owner's close signal, and on failure it resets the dialog and sends a snackbar message.
 * The work is a resumable state machine in invokeSuspend, where label records the last suspending
 * call so a resume continues after it. invoke builds a fresh instance through create and starts it
 * with a successful Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.velrofen

import app.coroutines.DefaultListCreator
import com.dorredor.android.capp_network.exceptions.NoInternetException
import com.dorredor.android.dortatia.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import app.reflect.awaitSignal

class ErrorMessageCoroutine(
    val owner: OfferOwner,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first step, 1 while creating, 2 while waiting for the close signal, 3 while
     * sending the message; any other value makes invokeSuspend throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ErrorMessageCoroutine(owner, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ErrorMessageCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val creator = owner.listCreator
                label = 1
                outcome = (creator as DefaultListCreator).create(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                result.throwOnFailure()
                outcome = (result as Result<*>).value
            }

            2 -> {
                result.throwOnFailure()
                return Unit
            }

            3 -> {
                result.throwOnFailure()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The outcome of create is a Result carried as Any?, and wrapping it again lets
        // exceptionOrNull tell a failure from a success without throwing.
        val error = Result<Any?>(outcome).exceptionOrNull()
        if (error == null) {
            owner.listEvents.created.tryEmit(Unit)
            label = 2
            if (awaitSignal(owner.closeSignal, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            label = 3
            // The dialog is replaced by one that keeps only its title, before the message is
            // chosen and sent.
            owner.updateDialog(PageDialogState(owner.dialogTitle, null, null), false)
            // Offline failures get their own message, everything else the generic one.
            val messageId = if (error is NoInternetException) {
                R.string.no_internet_error_message
            } else {
                R.string.generic_short_error_message
            }
            // Labels 2 and 3 resume the same way, rethrowing a failure and returning Unit, so
            // neither path runs a further step.
            if (owner.messages.send(SnackbarMessage(messageId), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
