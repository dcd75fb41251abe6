package app.shopping5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Runs the block only when the policy admits it and always releases the job afterwards.
class GuardedBlockLambda(
	val retrier: SuspendingRetrier,
	val retries: Int,
	val block: suspend () -> Unit
): suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(coroutineScope: CoroutineScope) {
		val job = checkNotNull(coroutineScope.coroutineContext[Job]) {
			"Internal error. coroutineScope should've created a job."
		}
		val policy = retrier.policy
		// If the policy refuses, the block is skipped without error.
		if (policy.acquire(retries, job)) {
			// The release sits in finally, so the job is freed even when the block throws or is
			// cancelled.
			try { block() } finally { policy.release(job) }
		}
	}
}
