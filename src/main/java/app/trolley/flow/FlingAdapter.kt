/*
 * Feeds vertical drag deltas from a nested scroll to velocityMapper and hands fling velocity to
 * onSwipe. Upward drags (negative y) are offered before the child scrolls, and downward leftovers
 * (positive y) after it, with velocityMapper's result becoming the consumed y. onPreFling suspends
 * on onSwipe and reports its numeric result as the consumed y velocity.
 */
package app.trolley.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class FlingAdapter(
    velocityMapper: ScrollDeltaReference,
    onSwipe: ReferenceAdapter,
    enabled: Boolean,
) : NestedScrollConnection {
  @JvmField public val velocityMapper: (Float) -> Float = velocityMapper
  /**
   * Takes the velocity and the caller's continuation, so it is called like a suspending function
   * and its final result must be a Number.
   */
  @JvmField public val onSwipe: (Any?, Any?) -> Any? = onSwipe
  @JvmField public val enabled: Boolean = enabled

  override fun onPostScroll(
      consumed: Offset,
      available: Offset,
      source: NestedScrollSource,
  ): Offset =
      if (!enabled) {
        Offset.Zero
      } else if (source == NestedScrollSource.Drag && available.y > 0f) {
        Offset(0f, velocityMapper(available.y))
      } else {
        Offset.Zero
      }

  override suspend fun onPreFling(available: Velocity): Velocity {
    // onSwipe is a suspending reference, so it is called with this coroutine's continuation.
    val released: Any? =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          onSwipe(available.y, continuation)
        }
    // Horizontal velocity is never consumed.
    return Velocity(0f, (released as Number).toFloat())
  }

  override fun onPreScroll(
      available: Offset,
      source: NestedScrollSource,
  ): Offset =
      if (!enabled) {
        Offset.Zero
      } else if (source == NestedScrollSource.Drag && available.y < 0f) {
        Offset(0f, velocityMapper(available.y))
      } else {
        Offset.Zero
      }
}
