/*
 * Declares a receiver that is resumed with a result, together with its coroutine context.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext

public interface Continuation<in T> {

    public val context: CoroutineContext

    public fun resumeWith(result: kotlin.Any)
}
