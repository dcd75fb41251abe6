// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.search2

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem
import com.dorredor.android.click_and_collect.container.navigation_items.`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch` as LocalitySearch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * This coroutine body wraps search in a CnCSearchResultNavigationItem and sends it once to
 * host.searchEventChannel.
 */
class LocalitySearchContinuation(
    @JvmField val host: CnCSearchViewModel,
    @JvmField val search: LocalitySearch,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the body has not started, and 1 means it is past the send. Any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance copies host and search and starts at label 0; the value argument is
        // ignored.
        return LocalitySearchContinuation(host, search, completion as Continuation<Any?>)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The two casts fail with ClassCastException for arguments of other types; the first step
        // then runs with Result.success(Unit).
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LocalitySearchContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resumption, a failed send is rethrown here; otherwise the body finishes with
            // Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Results go through searchEventChannel, not host.navigationChannel;
            // SearchResultsContinuation launches this body after its optional history save.
            val events = host.searchEventChannel
            val navigationItem = CnCSearchResultNavigationItem(search)
            label = 1
            // If the send suspends, COROUTINE_SUSPENDED is returned to the caller, and the body
            // resumes later with label already set to 1.
            if (suspend { events.send(navigationItem) }.startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        return Unit
    }
}
