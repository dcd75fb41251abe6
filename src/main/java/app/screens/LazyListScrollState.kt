/*
 * Keeps the state of a scrollable lazy list, seeded with a first visible item index and a scroll
 * offset. It holds that position, several snapshot states and layout helpers. It also holds a
 * scrollable state built around this instance, which handles scroll deltas and scroll blocks. `a`
 * and `d` read two boolean snapshot states. `b` waits on the layout awaiter before handing a
 * scroll block to the scrollable state. The companion's `scrollToIndex` goes through `b`, so it
 * keeps the same wait.
 */
package app.screens

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import com.medallia.digital.mobilesdk.r4_2
import s1.c1_2
import app.dispatch.x1_2
import app.ui.lambda.w1_2
import androidx.compose.foundation.interaction.MutableInteractionSource

@Suppress("UNCHECKED_CAST")
class LazyListScrollState(
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int
) : w1_2 {
    var scrollDelta = 0f
    var pending = false
    var measureHandle: c1_2? = null
    /**
     * `positionIndex` and `positionOffset` read the current index and offset back from this
     * position.
     */
    val scrollPosition = z.y_2(firstVisibleItemIndex, firstVisibleItemScrollOffset, 1)
    val layoutInfoState: ParcelableSnapshotMutableState<*> = dx.a_2.J0(a_2.a)
    val interactionSource = MutableInteractionSource()
    /**
     * The count starts at 0 until something writes a new value.
     */
    val countState: ParcelableSnapshotMutableIntState = kotlin.jvm.internal.j_2.R0(0)
    var enabled = true
    /**
     * Receives this instance, and `e` and `f` delegate to it, so the reported scroll progress and
     * consumed deltas come from it.
     */
    val scrollableState = v.o_2(s.v_2(13, this))
    val active = true
    var index = -1
    /**
     * Starts with a backing array of 16 empty slots.
     */
    val pendingItems = q0.g_2(arrayOfNulls<androidx.compose.foundation.lazy.layout.i0_2>(16))
    val stateModifier: i0_2 = i0_2(this)
    val layoutAwaiter = androidx.compose.foundation.lazy.layout.b_2()
    val secondaryState: ParcelableSnapshotMutableState<*> = dx.a_2.J0(t.u1_2.C)
    val positionHelper = z.m_2(1)
    val appHelper = androidx.appcompat.app.s_2(3)
    val layoutHelper = androidx.compose.foundation.lazy.layout.h0_2()
    /**
     * `a` reads this state and `d` reads the next one; both start false.
     */
    val primaryFlagState: ParcelableSnapshotMutableState<*> = dx.a_2.J0(false)
    val secondaryFlagState: ParcelableSnapshotMutableState<*> = dx.a_2.J0(false)
    val layoutTracker: androidx.compose.foundation.lazy.layout.k0 = androidx.compose.foundation.lazy.layout.k0()

    override fun a(): Boolean = primaryFlagState.value as Boolean

    /**
     * The block waits until `layoutAwaiter.m()` returns. The priority and block are then passed
     * unchanged to the scrollable state.
     */
    override suspend fun b(priority: x1_2, block: suspend (Any?) -> Unit) {
        layoutAwaiter.m()
        scrollableState.b(priority, block)
    }

    override fun d(): Boolean = secondaryFlagState.value as Boolean

    override fun e(): Boolean = scrollableState.e()

    /**
     * Returns whatever part of `delta` the scrollable state reports back.
     */
    override fun f(delta: Float): Float = scrollableState.f(delta)

    fun positionIndex(): Int = scrollPosition.a()

    fun positionOffset(): Int = scrollPosition.c.g()

    companion object {
        @JvmField
        val holder: ez.e_2 = ez.e_2(5, 0)

        @JvmField
        val saver: x0.n_2 = r4_2.f0(s.o_2.w, t.u1_2.B)

        @JvmStatic
        suspend fun scrollToIndex(state: LazyListScrollState, index: Int) {
            val block = k0(state, index, 0, null)
            state.b(x1_2.Default, block as suspend (Any?) -> Unit)
        }
    }
}
