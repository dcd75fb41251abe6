package app.checkout4

import kotlinx.coroutines.channels.SendChannel

/** Sends a one-off event of the order summary, suspending until it is taken. */
internal suspend fun <E> SendChannel<E>.emit(element: E) = send(element)

/** Sends a one-off event of the order summary if it can be taken at once. */
internal fun <E> SendChannel<E>.tryEmit(element: E): Boolean = trySend(element).isSuccess
