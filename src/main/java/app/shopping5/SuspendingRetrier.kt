/*
 * Runs a block in a child coroutine scope gated by this retrier's RetryPolicy, and swallows only
 * RetryExceptions owned by this instance.
 */
package app.shopping5

import kotlinx.coroutines.coroutineScope

class SuspendingRetrier(isInTest: Boolean) {
	val policy = RetryPolicy(this, isInTest)
	suspend fun execute(retries: Int, block: HomeViewModel) {
		try {
			coroutineScope(GuardedBlockLambda(this@SuspendingRetrier, retries, block))
		} catch (cause: RetryException) {
			if (cause.owner !== this) throw cause
		}
	}
}
