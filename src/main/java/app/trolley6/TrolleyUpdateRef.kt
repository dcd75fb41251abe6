/*
 * Exposes TrolleyRepository.updateTrolley, bound to a receiver, as a suspending two-argument
 * function value.
 */
package app.trolley6

import app.trolley.UpdateTrolleyRequest
import app.trolley5.TrolleyRepository
import kotlin.jvm.internal.FunctionReference

/** Bound reference to [TrolleyRepository.updateTrolley]. */
class TrolleyUpdateRef(
    receiver: Any?,
) : FunctionReference(
        3,
        receiver,
        TrolleyRepository::class.java,
        "updateTrolley",
        "updateTrolley-0E7RQCE(Ljava/lang/String;Lcom/dorredor/android/core_models/trolley/UpdateTrolleyRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
    ),
    suspend (String, UpdateTrolleyRequest) -> Any? {
    /**
     * The arity of 3 covers both arguments plus the continuation. The signature carries the
     * hyphenated JVM name, while the reported name stays plain updateTrolley.
     */
    override suspend fun invoke(
        p1: String,
        p2: UpdateTrolleyRequest,
    ): Any? = (receiver as TrolleyRepository).updateTrolley(p1, p2)
}
