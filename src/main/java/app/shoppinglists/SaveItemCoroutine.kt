/*
 * Sends NavigateToSuggestedListDetails(id, name) on viewModel.eventChannel as a two-argument
 * suspend lambda driven by label. create copies viewModel, id and name onto a new instance for the
 * given completion, and invoke starts that instance with Unit. A suspended send returns the
 * marker. The later resume only rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.shoppinglists

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SaveItemCoroutine(
    val viewModel: ShoppingListsViewModel2,
    val id: String,
    val name: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val id = this.id
        val name = this.name
        return SaveItemCoroutine(viewModel, id, name, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SaveItemCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val channel = viewModel.eventChannel
            val event = NavigateToSuggestedListDetails(id, name)
            // Setting label first means a resume after a suspended send never builds or sends the
            // event again.
            label = 1
            if (channel.send(event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
