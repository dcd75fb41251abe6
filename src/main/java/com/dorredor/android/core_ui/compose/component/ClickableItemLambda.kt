/*
 * Holds count, index, onClick, size and the flag values, and calls a_2.a0 with them when invoked.
 * It passes E1 of changedFlags with bit 0 set and the stored defaultsMask, and ignores the changed
 * argument.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

class ClickableItemLambda(
  val count: Int,
  val index: Int,
  val onClick: () -> Unit,
  val size: Int,
  val changedFlags: Int,
  val defaultsMask: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    androidx.room.migration.bundle.a_2.a0(
      count,
      index,
      onClick,
      size,
      composer,
      com.google.crypto.tink.internal.w_2.E1(changedFlags or 0x01),
      defaultsMask,
    )
  }
}
