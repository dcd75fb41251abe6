// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.search2

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.click_and_collect.OnSuccessfulLocationSelectionNavigationItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * This coroutine body sends one OnSuccessfulLocationSelectionNavigationItem, wrapping method, to
 * host.navigationChannel and then completes with Unit.
 */
class BrateNixSelectedContinuation(
    @JvmField val host: CnCSearchViewModel,
    @JvmField val method: BrateNix,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Value 0 means the body has not started; value 1 means the send has begun and a resumption
     * only checks the result. Any other value makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // value is ignored, and host and method are copied into a fresh instance, so each start
        // begins with label 0.
        return BrateNixSelectedContinuation(host, method, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw; the first step
        // then runs with a successful Unit result.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as BrateNixSelectedContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val events = this.host.navigationChannel
            val navigationItem = OnSuccessfulLocationSelectionNavigationItem(
                OnSuccessfulLocationSelectionNavigationItem.LocationSelectionResult(this.method)
            )
            // label is set before the send starts, so a resumption after suspension takes the
            // label 1 path instead of sending a second time.
            this.label = 1
            // A COROUTINE_SUSPENDED result means the send is parked; it is passed up, and the body
            // resumes later through the label 1 path.
            if (suspend { events.send(navigationItem) }.startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        return Unit
    }
}
