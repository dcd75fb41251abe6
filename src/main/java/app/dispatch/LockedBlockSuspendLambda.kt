/*
 * Runs a suspending action while holding a shared mutex, recording an owner made of the given
 * owner and the calling scope's Job on the lock before locking, and clearing it, if still in
 * place, before the mutex is released.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LockedBlockSuspendLambda(
    private val owner: UpfrontReserveSuccessCompanion,
    private val lock: ComposableDelegate,
    private val action: suspend () -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Throws NullPointerException when the scope's context has no Job.
        val job = scope.coroutineContext[Job]!!
        val freshOwner = LockOwner(owner, job)
        ComposableDelegate.claim(lock, freshOwner)
        val mutex = lock.mutex
        mutex.lock(null)
        try {
            try {
                return action()
            } finally {
                val mine = lock.currentOwner
                // Release ownership only while this block still holds it
                while (!mine.compareAndSet(freshOwner, null) && mine.get() === freshOwner) {
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
