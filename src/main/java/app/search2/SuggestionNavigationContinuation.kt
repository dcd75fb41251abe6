// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.search2

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSuggestionNavigationItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * This coroutine body sends a CnCSuggestionNavigationItem carrying host's current search query to
 * host.searchEventChannel once.
 */
class SuggestionNavigationContinuation(
    @JvmField val host: CnCSearchViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the body has not run, and 1 means the send has begun. Any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only host is copied to the new instance; the value argument is not used.
        return SuggestionNavigationContinuation(host, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts throw unless p1 is a CoroutineScope and p2 a Continuation.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuggestionNavigationContinuation)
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
            val host = this.host
            val events = host.searchEventChannel
            // The query is read once, at the moment the item is built, so later edits do not
            // change it. The cast throws if searchQuery.value is null or not a String.
            val navigationItem = CnCSuggestionNavigationItem(host.searchQuery.value as String)
            // label becomes 1 before the send, so a resumption after suspension does not read the
            // query or send again.
            label = 1
            if (suspend { events.send(navigationItem) }.startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        return Unit
    }
}
