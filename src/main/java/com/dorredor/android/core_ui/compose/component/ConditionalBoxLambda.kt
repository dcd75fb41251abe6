package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

class ConditionalBoxLambda(
  val visible: Boolean,
  val width: Float,
  val modifier: a1.m_2,
  val content: Function3<Any?, p0.i_2, Int, Unit>,
  val changedFlags: Int,
) : Lambda<Unit>(2), Function2<p0.i_2, Int, Unit> {

  override fun invoke(
    composer: p0.i_2,
    changed: Int
  ) {
    // Skips only if, among bits 0x0B, just 0x02 is set and K() returns true.
    if ((changed and 0x0B) == 2 && (composer as p0.y_2).K()) {
      (composer as p0.y_2).g0()
      return
    }
    when {
      // This branch uses a1.j_2.c instead of modifier and never draws content.
      visible -> {
        val impl = composer as p0.y_2
        impl.m0(-1000797768)
        x40.i0_2.e(
          androidx.compose.foundation.layout.c_2.g(a1.j_2.c, width),
          (impl.n(i0.a1_2.a) as i0.z0_2).d(),
          null,
          impl,
          0,
          4,
        )
        impl.x(false)
      }

      else -> {
        val impl = composer as p0.y_2
        impl.m0(-1000797606)
        val sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, width)
        // content is wrapped as ContentContainerLambda kind 1, so changedFlags shifted right by 9
        // supply its upper bits.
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
        impl.x(false)
      }
    }
  }
}
