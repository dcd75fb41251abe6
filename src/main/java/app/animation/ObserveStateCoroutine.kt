/*
 * Animates owner toward key with the MotionSpec currently held in currentState. It returns early
 * when key already equals the target, and otherwise passes the resulting value to the onChanged
 * callback if one is set.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
    @JvmField val key: Any?,
    @JvmField val owner: AnimatedValue,
    @JvmField val currentState: androidx.compose.runtime.State<*>,
    @JvmField val onChanged: androidx.compose.runtime.State<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (key == owner.targetValue) return
        owner.animateTo(key, currentState.value as MotionSpec)
        val onChanged = onChanged.value as ((Any?) -> Any?)?
        onChanged?.invoke(owner.value)
    }
}
