package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Runs [block] with the scope it is launched in. */
class j1_2(
    @JvmField
    val block: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope is passed straight to block, with no other work.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
