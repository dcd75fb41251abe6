/*
 * Implements e_2.a by reading the holder's element when called, not when built, and passing it
 * with index to owner.m.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Ref
import s1.e_2

class s_2(
    private val owner: t_2,
    private val holder: Ref.ObjectRef<p_2>,
    private val index: Int,
) : e_2 {
    override fun a(): Boolean {
        val measureResult = holder.element
        return owner.m(measureResult, index)
    }
}
