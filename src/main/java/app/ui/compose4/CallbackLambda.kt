/*
 * Adapts one callback to many call sites, with the kind deciding how the argument is converted
 * before the callback sees it and what is returned. Size kinds map one dimension through the
 * callback. Layout kinds forward the coordinates or a value read from them, and flag, focus and
 * string kinds forward a value. Two kinds create a read-only snapshot or register a snapshot as
 * open under the snapshot lock, and any unlisted kind treats its argument as a Throwable.
 */
package app.ui.compose4

import androidx.compose.runtime.snapshots.ReadonlySnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.nextSnapshotId
import androidx.compose.runtime.snapshots.openSnapshots
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

internal class CallbackLambda(private val kind: Int, private val callback: ((Any?) -> Any?)?) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0, 1, 2, 3 -> transformSize(p1 as IntSize)
      4, 5 -> transformOffset(p1 as IntSize)
      6 -> callback!!((p1 as Number).toLong() / 1L)
      // The receiver type has no values, so this always throws.
      7 -> p1 as Nothing
      8 -> {
        val invalid = p1 as SnapshotIdSet
        // The id is read and the counter advanced inside the global lock, so snapshots created
        // concurrently never share an id.
        val id = synchronized(lock) { nextSnapshotId++ }
        @Suppress("UNCHECKED_CAST")
        ReadonlySnapshot(id, invalid, callback as ((Any) -> Unit)?)
      }

      9 -> {
        val invalid = p1 as SnapshotIdSet
        val snapshot = callback!!(invalid) as Snapshot
        // The new snapshot's id is recorded as open under the same lock before the snapshot is
        // returned.
        synchronized(lock) { openSnapshots = openSnapshots.set(snapshot.id) }
        snapshot
      }

      11, 14, 15, 19, 20, 21, 24, 25, 28 -> {
        invoke(p1 as LayoutCoordinates)
        Unit
      }

      12, 17, 18, 22 -> {
        acceptFlag(p1 as Boolean)
        Unit
      }

      13, 16 -> {
        invoke(p1 as String)
        Unit
      }

      23 -> {
        // Only the focused flag is forwarded, not the whole focus state.
        callback!!((p1 as FocusState).isFocused)
        Unit
      }

      else -> {
        acceptError(p1 as Throwable)
        Unit
      }
    }
  }

  fun invoke(value: String) {
    callback!!(value)
  }

  fun invoke(coordinates: LayoutCoordinates) {
    when (kind) {
      // These kinds pass the coordinates through and skip a null callback, while kinds 11, 25 and
      // 28 pass the height as a Float.
      14, 15, 19, 20, 21 -> callback?.invoke(coordinates)
      24 -> callback!!(androidx.compose.ui.layout.a_2.f(coordinates).top.roundToInt())
      else -> callback!!(coordinates.size.height.toFloat())
    }
  }

  fun acceptError(error: Throwable) {
    callback!!(error)
  }

  fun acceptFlag(value: Boolean) {
    // Kind 22 ignores the incoming value and always reports true.
    when (kind) {
      12, 17, 18 -> callback!!(value)
      else -> callback!!(true)
    }
  }

  fun transformSize(value: IntSize): IntSize {
    return when (kind) {
      // Kinds 0 and 2 map the width, and kinds 1 and 3 map the height. For example, under kind 0,
      // IntSize(100, 50) with a halving callback becomes (50, 50).
      0, 2 -> IntSize((callback!!(value.width) as Number).toInt(), value.height)
      else -> IntSize(value.width, (callback!!(value.height) as Number).toInt())
    }
  }

  fun transformOffset(value: IntSize): IntOffset {
    // Only the height feeds the result, becoming the y of an offset whose x is 0. For example,
    // height 80 with a negating callback gives (0, -80).
    return IntOffset(0, (callback!!(value.height) as Number).toInt())
  }
}
