/*
 * Draws one of two things depending on visible: a width-sized element colored from the Colors
 * local, or a width-sized container holding caller content. Each branch sits in its own
 * replaceable group with a distinct key, so toggling visible swaps one branch's slots for the
 * other's instead of reusing them. The content path wraps content in a ContentContainerLambda of
 * kind 1 built from changedFlags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda
import i0.d
import androidx.compose.material.Colors

class ConditionalBoxLambda(
  val visible: Boolean,
  val width: Float,
  val modifier: androidx.compose.ui.Modifier,
  val content: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
  val changedFlags: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

  override fun invoke(
    composer: androidx.compose.runtime.Composer,
    changed: Int
  ) {
    // Skips the body when changed masked with 0x0B is 2 and the composer is skipping; changed is
    // not used after this test.
    if ((changed and 0x0B) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
      (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
      return
    }
    when {
      // This branch uses androidx.compose.ui.Modifier instead of modifier and never draws content.
      visible -> {
        val impl = composer as androidx.compose.runtime.Composer
        impl.startReplaceableGroup(-1000797768)
        x40.i0_2.e(
          androidx.compose.foundation.layout.c_2.g(androidx.compose.ui.Modifier, width),
          (impl.consume(i0.a1_2.a) as Colors).d(),
          null,
          impl,
          0,
          4,
        )
        impl.endReplaceableGroup()
      }

      else -> {
        val impl = composer as androidx.compose.runtime.Composer
        impl.startReplaceableGroup(-1000797606)
        val sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, width)
        // Content is wrapped through p0_2.C with a ContentContainerLambda of kind 1. As a result,
        // content receives changedFlags shifted right by 9 and masked with 0x70, so bit 13
        // (0x2000) arrives as 0x10.
        androidx.room.migration.bundle.a_2.s0(
          sizedModifier,
          48,
          com.google.android.play.core.oblanex.p0_2.C(
            impl,
            918595473,
            ContentContainerLambda(
              content,
              changedFlags,
              1,
            ),
          ),
          impl,
          0,
        )
        impl.endReplaceableGroup()
      }
    }
  }
}
