/*
 * Under the owner's mutex, marks the owner stopped, cancels its current job and waits for it to
 * end, then runs the block.
 */
package app.background

import kotlinx.coroutines.cancelAndJoin

class LocationCallbackJob(
    private val owner: LocationOwnerScope,
    private val block: () -> Unit,
) {
    suspend fun run() {
        val mutex = owner.mutex
        mutex.lock()
        try {
            owner.stopped = true
            owner.job?.cancelAndJoin()
            block()
        } finally {
            mutex.unlock()
        }
    }
}
