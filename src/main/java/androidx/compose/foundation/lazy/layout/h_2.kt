/*
 * Runs one frame of an animated scroll toward item b. While scrollScope.b(b) gives no offset, it
 * scrolls by the change in the animated value since the last frame, clamped to c. After enough
 * steps it may jump the position near the target. Shared Refs carry the scrolled total, the
 * running flag, the step count and an object across frames.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.AnimationScope

class h_2(
    @JvmField val a: k_2,
    @JvmField val b: Int,
    @JvmField val c: Float,
    @JvmField val d: Ref.FloatRef,
    @JvmField val e: v.o1_2,
    @JvmField val f: Ref.BooleanRef,
    @JvmField val g: Boolean,
    @JvmField val h: Float,
    @JvmField val i: Ref.IntRef,
    @JvmField val j: Int,
    @JvmField val k: Ref.ObjectRef<*>
) : Lambda<Unit>(1), Function1<AnimationScope<*, *>, Unit> {

    override fun invoke(scope: AnimationScope<*, *>) {
        val scrollScope = a as z.f_2
        var targetItemOffset: Int? = scrollScope.b(b)
        val state = scrollScope.a
        if (targetItemOffset == null) {
            var target = c
            // The animated value is clamped toward c from c's side: with c = 500, a value of 320
            // stays 320, while 620 becomes 500.
            if (c > 0.0f) {
                val current = (scope.b() as Number).toFloat()
                if (!(current > target)) {
                    target = current
                }
            } else {
                val current = (scope.b() as Number).toFloat()
                if (!(current < target)) {
                    target = current
                }
            }
            // d holds the distance applied so far, so only the new part is scrolled; with d = 300
            // and a target of 320, the delta is 20.
            val delta = target - d.element
            val consumed = e.a(delta)
            targetItemOffset = scrollScope.b(b)
            if (targetItemOffset == null && !i_2.a(g, a, b, j)) {
                // If e.a consumed less than the delta, this step ends: scope.a() is called, f is
                // cleared, and d is not advanced.
                if (delta != consumed) {
                    scope.a()
                    f.element = false
                    return
                }
                d.element += delta
                if (g) {
                    if ((scope.b() as Number).toFloat() > h) {
                        scope.a()
                    }
                } else if ((scope.b() as Number).toFloat() < -h) {
                    scope.a()
                }
                // After a few steps, jump close to the target instead of scrolling all the way.
                val jumpDistance = scrollScope.b
                // Once i reaches 2, the position jumps when the target is more than scrollScope.b
                // items away. Going forward with b = 40, first visible item 10 and a distance of
                // 15, the gap is 30, so the position becomes 25.
                if (g) {
                    if (i.element >= 2) {
                        val firstVisibleItem = f40.t_2.k1(state.j().d()) as z.w_2?
                        if (b - (firstVisibleItem?.a ?: 0) > jumpDistance) {
                            val position = state.a
                            position.c(b - jumpDistance, 0)
                            position.e = null
                            state.o.d()
                            val remeasurement = state.l
                            if (remeasurement != null) {
                                (remeasurement as u1.f0_2).l()
                            }
                        }
                    }
                } else if (i.element >= 2 && scrollScope.a() - b > jumpDistance) {
                    val position = state.a
                    position.c(jumpDistance + b, 0)
                    position.e = null
                    state.o.d()
                    val remeasurement = state.l
                    if (remeasurement != null) {
                        (remeasurement as u1.f0_2).l()
                    }
                }
            }
        }
        // When i_2.a holds, the position is set directly to item b with offset j, f is cleared and
        // scope.a() is called. Otherwise, if the item now has an offset, g_2 is thrown carrying
        // that offset and k.element.
        if (i_2.a(g, a, b, j)) {
            val position = state.a
            position.c(b, j)
            position.e = null
            state.o.d()
            val remeasurement = state.l
            if (remeasurement != null) {
                (remeasurement as u1.f0_2).l()
            }
            f.element = false
            scope.a()
        } else if (targetItemOffset != null) {
            throw g_2(targetItemOffset, k.element as t.n_2<*, *>)
        }
    }
}
