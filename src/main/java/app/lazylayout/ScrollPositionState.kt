/*
 * Holds a list position as snapshot-backed index and scroll offset states, plus an f0_2 seeded
 * with the start index whose other two arguments depend on kind. snapTo updates all three
 * together.
 */
package app.lazylayout

import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

class ScrollPositionState(
  index: Int,
  scrollOffset: Int,
  val kind: Int,
) {
  var started: Boolean = false
  var pendingResult: Any? = null
  val indexState: ParcelableSnapshotMutableIntState
  val scrollOffsetState: ParcelableSnapshotMutableIntState
  val indexSpring: f0_2

  init {
    indexState = kotlin.jvm.internal.j_2.R0(index)
    scrollOffsetState = kotlin.jvm.internal.j_2.R0(scrollOffset)
    // kind 1 uses wider range values than the other kinds
    indexSpring = if (kind != 1) f0_2(index, 30, 100) else f0_2(index, 90, 200)
  }

  fun getIndex(): Int = indexState.g()

  fun setIndex(i: Int) {
    indexState.h(i)
  }

  fun snapTo(idx: Int, offset: Int) {
    // A negative index throws IllegalArgumentException before any state changes.
    require(idx >= 0) { "Index should be non-negative ($idx)" }
    setIndex(idx)
    indexSpring.a(idx)
    scrollOffsetState.h(offset)
  }
}
