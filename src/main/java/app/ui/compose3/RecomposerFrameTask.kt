/*
 * Runs one of two tasks chosen by kind and returns its result. Kind 0 turns the KeyInfo list of a
 * PendingKeys into a HashMap from key to insertion-ordered sets; any other kind takes the frame
 * awaiter from a FlagRegistry under its lock, throws if the phase is at or before ShuttingDown,
 * and otherwise resumes the awaiter outside the lock.
 */
package app.ui.compose3

import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation

class RecomposerFrameTask(val kind: Int, val arg: Any) : Lambda<Any>(0), () -> Any {
    public override fun invoke(): Any {
        val result: Any
        when (this.kind) {
            0 -> {
                // Groups the entries by their code, joined with the payload when there is one.
                val pendingKeys = this.arg as PendingKeys
                val resultMap = HashMap<Any, LinkedHashSet<KeyInfo>>()
                val entries = pendingKeys.keyInfos
                for (index in 0 until entries.size) {
                    val state: KeyInfo = entries[index] as KeyInfo
                    val barcode = state.payload
                    // A null payload keys by code alone; otherwise code and payload are wrapped
                    // together in a JoinedKey.
                    val key: Any = if (barcode == null) state.code else JoinedKey(state.code, barcode)
                    // LinkedHashSet keeps entries in list order within each key and adds an equal
                    // entry only once.
                    val set = resultMap.getOrPut(key) { LinkedHashSet<KeyInfo>() }
                    set.add(state)
                }
                result = resultMap
            }
            else -> {
                // Resumes the waiting frame awaiter unless the recomposer is shutting down.
                val recomposerImpl = this.arg as FlagRegistry
                val awaiter: CancellableContinuation<Unit>?
                synchronized(recomposerImpl.lock) {
                    awaiter = recomposerImpl.takeAwaiter()
                    // Any phase ordered at or before ShuttingDown counts as shut down.
                    if ((recomposerImpl.state.value as RecomposerPhase).compareTo(RecomposerPhase.ShuttingDown) <= 0) {
                        val cause = recomposerImpl.failure
                        val result = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        // The recorded failure becomes the cause, so the original error stays
                        // visible in the trace.
                        result.initCause(cause)
                        throw result
                    }
                }
                // Resuming happens after the synchronized block, so the continuation is not
                // resumed while the lock is held; no awaiter means nothing to resume.
                if (awaiter != null) {
                    awaiter.resumeWith(Result.success(Unit))
                }
                result = Unit
            }
        }
        return result
    }
}
