/*
 * Runs a body under the holder's mutex after registering an entry tied to the caller's job.
 * Afterwards it removes that entry unless another entry has replaced it.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LockedBlock(
    val state: UpfrontReserveSuccessCompanion,
    val holder: ComposableDelegate,
    val body: suspend (Any?) -> Any?,
    val key: Any?,
) {
    suspend fun run(p1: CoroutineScope): Any? {
        // Throws if the scope's context has no Job.
        val job = p1.coroutineContext[Job]!!
        val melteZaReserveRequestCompanion = MelteZaReserveRequestCompanion(
            this.state,
            job,
        )
        val holderVar = holder
        ComposableDelegate.register(holderVar, melteZaReserveRequestCompanion)
        val mutex = holderVar.mutex
        mutex.lock(null)

        try {
            try {
                return this.body(this.key)
            } finally {
                // Clear the current entry only while it is still the one registered here
                val current = holderVar.current
                // The loop ends once the entry is cleared or replaced, so a newer registration is
                // never overwritten.
                while (!current.compareAndSet(melteZaReserveRequestCompanion, null) &&
                    current.get() === melteZaReserveRequestCompanion
                ) {
                }
            }
        } finally {
            // Unlocks even when the body throws.
            mutex.unlock(null)
        }
    }
}
