/*
 * A one-argument lambda. Kind 0 tests the value with the optional predicate, and a null predicate
 * accepts every value. Any other kind builds a t0_2 from the predicate and a value that must be a
 * Map.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import app.saveable.j_2

class s0_2(
    private val predicate: j_2?,
    private val kind: Int,
) : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(value: Any): Any =
        when (kind) {
            0 -> {
                val p = predicate
                val predicateResult = if (p == null) true else p.a(value)
                predicateResult
            }
            else -> t0_2(predicate, value as Map<*, *>)
        }
}
