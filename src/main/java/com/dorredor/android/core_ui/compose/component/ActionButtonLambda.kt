/*
 * Holds the arguments of one v00.a1_2.k call, including both click callbacks, so the call can be
 * run again by invoking this object with a composer and a changed mask.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Color

class ActionButtonLambda(
  val modifier: androidx.compose.ui.Modifier,
  val size: Int,
  val color: Color,
  val title: String,
  val subtitle: String,
  val hint: String,
  val onClick: () -> Unit,
  val testTag: String,
  val onLongClick: () -> Unit,
  val changedFlags: Int,
  val defaultsMask: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    // The incoming changed value is not read. The stored changedFlags gets bit 0 forced on, so
    // 0x10 becomes 0x11, before it goes through E1, and defaultsMask passes through unchanged.
    v00.a1_2.k(
      modifier,
      size,
      color,
      title,
      subtitle,
      hint,
      onClick,
      testTag,
      onLongClick,
      composer,
      com.google.crypto.tink.internal.w_2.E1(changedFlags or 0x01),
      defaultsMask,
    )
  }
}
