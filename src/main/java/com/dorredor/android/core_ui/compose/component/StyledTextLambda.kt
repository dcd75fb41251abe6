/*
 * Stores the text, modifier, three Long colors, maxLines and flag values of one a_2.B call. When
 * invoked, it repeats that call with bit 0 forced on in changedFlags before E1, and passes
 * defaultsMask unchanged.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

class StyledTextLambda(
  val text: String,
  val modifier: androidx.compose.ui.Modifier,
  val color: Long,
  val backgroundColor: Long,
  val contentColor: Long,
  val maxLines: Int,
  val changedFlags: Int,
  val defaultsMask: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    // The changed argument is never read; only the stored flags reach a_2.B.
    androidx.room.migration.bundle.a_2.B(
      text,
      modifier,
      color,
      backgroundColor,
      contentColor,
      maxLines,
      composer,
      com.google.crypto.tink.internal.w_2.E1(changedFlags or 0x01),
      defaultsMask,
    )
  }
}
