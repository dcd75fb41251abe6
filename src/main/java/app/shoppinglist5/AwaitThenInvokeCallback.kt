package app.shoppinglist5

import app.ui.compose2.SuspendSource

/** Awaits [SuspendSource.await] on [repository], then invokes [callback], inside a coroutine. */
internal class AwaitThenInvokeCallback(

    private val repository: SuspendSource, private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        // callback runs only after await returns normally; if await throws, callback is skipped.
        repository.await()
        callback()
    }
}
