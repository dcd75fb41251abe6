/*
 * Runs a coroutine body for the shopping lists fragment that acts once on a tab index and then
 * collects a flow. On its first run it reads state once. A non-null value is wrapped with scope in
 * a ShowDeletedMessageEffect, which is handed to t00.e_2.H1 together with countState. The body
 * then collects the provider built from ScheduledRefreshCoroutine(scope, 0), using a collector
 * that shares an IntRef starting at the MyLists ordinal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.shoppinglists

import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import androidx.compose.runtime.State
class ShoppingListsTabCollector(
    val state: State<Int?>,
    val countState: CoroutineScope,
    val scope: b0.g0_2,
    val fragment: ShoppingListsFragment,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * label is the resume point: 0 before the first run, and 1 while suspended in collect.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShoppingListsTabCollector(state, countState, scope, fragment, completion as Continuation<Any?>)
    }

    /**
     * Each call makes a fresh instance through create, so the captured fields carry over but label
     * starts at 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as Continuation<*>) as ShoppingListsTabCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.throwOnFailure()
                // state is read only once here, and this method does not see later changes to it.
                val value: Int? = state.value
                val pagerState = scope
                if (value != null) {
                    val intValue: Int = value.toInt()
                    val action = ShowDeletedMessageEffect(pagerState, intValue, null)
                    t00.e_2.H1(countState, null, null, action, 3)
                }
                val listsTab = Ref.IntRef()
                listsTab.element = ShoppingListTab.MyLists.ordinal
                val provider = dx.a_2.h1(ScheduledRefreshCoroutine(pagerState, 0))
                val collector = h0.q_2(fragment, 13, listsTab)
                // label is set before collect, so when collect suspends and later resumes, the
                // body enters branch 1 and finishes with Unit.
                label = 1
                if (provider.collect(collector, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
