/*
 * Reference-counted pin handle: b() raises the count in d and c() lowers it, and the handle stays
 * in b.a only while the count is above zero. The first pin also pins the handle in f and records
 * it in e, and the last release releases that recorded handle in turn.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class g0_2(
    @JvmField val a: Any?,
    @JvmField val b: h0_2
) {

    @JvmField
    val c: MutableIntState = mutableIntStateOf(-1)

    @JvmField
    val d: MutableIntState = mutableIntStateOf(0)

    @JvmField
    val e: MutableState<g0_2?> = mutableStateOf(null)

    @JvmField
    val f: MutableState<g0_2?> = mutableStateOf(null)

    fun b(): g0_2 {
        if (a() == 0) {
            b.a.add(this)
            // The first pin also pins the parent handle and keeps it chained.
            val chainedHandle = f.value
            chainedHandle?.b()
            e.value = chainedHandle
        }
        // Two calls to b() give a count of 2, but only the first one adds the handle to b.a.
        d.intValue = a() + 1
        return this
    }

    fun c() {
        // Calling c() at count 0 fails this check before anything changes.
        check(a() > 0) { "Release should only be called once" }
        d.intValue = a() - 1
        if (a() == 0) {
            b.a.remove(this)
            val chainedHandle = e.value
            chainedHandle?.c()
            e.value = null
        }
    }

    fun a(): Int {
        return d.intValue
    }
}
