/*
 * Runs SheetState.syncState as a suspending block and finishes with Unit, written as an explicit
 * coroutine state machine. invoke builds a fresh instance through create; invokeSuspend then
 * starts at label 0, moves to label 1, and suspends if syncState does. The file-level suppression
 * allows reading Result.value, which the standard library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme.styles

import app.coroutines.SuspendBlock
import app.results.ResultChecks
import app.ui.sheet.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class SyncStateCoroutine(
    val sheetState: SheetState,
    completion: Continuation<*>?,
) : SuspendBlock(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return SyncStateCoroutine(sheetState, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as SyncStateCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // label is set before syncState is called, so a later resume lands in the label 1
            // branch and returns Unit; any other label throws.
            label = 1
            if (sheetState.syncState(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
