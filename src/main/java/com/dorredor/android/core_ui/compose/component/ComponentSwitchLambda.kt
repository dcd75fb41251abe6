/*
 * Renders one of several variants for the resource id labelRes, chosen by kind, as a lambda the
 * composer calls with a changed bitmask. Kinds 0 and 1, and any kind outside 0 to 8, draw text.
 * Kinds 2 to 4 hand labelRes and flags to other functions. Kinds 5 to 8 emit a padded layout node
 * holding a 24-unit icon. Every branch except 2 to 4 first tests the changed bits and may skip the
 * whole group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda
import i0.c
import i0.i
import a2.b
import f1.b
import f1.h
import f2.g
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * kind is fixed at construction, so an instance takes the same branch on every invoke; flags is
 * read only by kinds 2 to 4.
 */
class ComponentSwitchLambda(
  val labelRes: Int,
  val flags: Int,
  val kind: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

  override fun invoke(
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    // alignment and baseModifier are used only by the branch for kinds 5 to 8.
    val alignment = w80.a_2.f
    val baseModifier = androidx.compose.ui.Modifier
    when (kind) {
      0 -> {
        // Skip test: changed masked with 0x0B must equal 2. For example, 0x06 gives 0x02 and can
        // skip if the composer is skipping, while 0x03 gives 0x03 and always recomposes.
        if ((changed and 0x0B) == 2) {
          val impl = composer as androidx.compose.runtime.Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        val typographyLocal = i0.m9_2.b
        // The label style is built from field c of the Typography consumed from i0.m9_2.b, with
        // FontWeight.g. The other style inputs are left null or zero.
        val textStyle = TextStyle.b(
          16777211,
          0L,
          0L,
          0L,
          0L,
          null,
          ((composer as androidx.compose.runtime.Composer).consume(typographyLocal) as Typography).c,
          null,
          FontWeight.g,
          null,
          null,
          null,
        )
        // Passes the value v1 derives from labelRes and the composer, together with the built
        // style. Every other parameter is null, zero or false.
        i0.j9_2.c(
          com.google.crypto.tink.internal.w_2.v1(labelRes, composer),
          null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          textStyle,
          composer,
          0,
          0,
          65534,
        )
      }

      1 -> {
        if ((changed and 0x0B) == 2) {
          val impl = composer as androidx.compose.runtime.Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        // Kind 1 passes the same v1 value as the last argument; the remaining arguments are null
        // or zero.
        rz.b_2.i(
          0,
          30,
          0L,
          composer,
          null,
          null,
          null,
          com.google.crypto.tink.internal.w_2.v1(labelRes, composer),
        )
      }

      // Kinds 2, 3 and 4 skip nothing themselves and ignore changed. Each forwards labelRes and
      // flags with bit 0 forced on, so 0x04 becomes 0x05.
      2 -> p70.k_2.I(
        labelRes,
        composer,
        com.google.crypto.tink.internal.w_2.E1(flags or 0x01),
      )

      3 -> t00.e_2.L(
        labelRes,
        composer,
        com.google.crypto.tink.internal.w_2.E1(flags or 0x01),
      )

      4 -> x40.i0_2.R(
        labelRes,
        composer,
        com.google.crypto.tink.internal.w_2.E1(flags or 0x01),
      )

      7,
      8,
      5,
      6 -> {
        if ((changed and 0x0B) == 2) {
          val impl = composer as androidx.compose.runtime.Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The modifier chain applies c_2.r to the base Modifier with 48f, then a_2.s with 12f,
        // then a_2.u with horizontalPadding in its first and third slots.
        val modifier = androidx.compose.foundation.layout.a_2.s(
          androidx.compose.foundation.layout.c_2.r(baseModifier, 48f, 0.0f, 2),
          0.0f,
          12f,
          1,
        )
        val horizontalPadding = 8f
        val paddedModifier = androidx.compose.foundation.layout.a_2.u(
          modifier,
          horizontalPadding,
          0.0f,
          horizontalPadding,
          0.0f,
          10,
        )
        // Inlined layout node that wraps the icon.
        val impl = composer as androidx.compose.runtime.Composer
        // Emits a node by hand. It takes a measure policy built with alignment and starts a
        // reusable node. It creates the node while inserting, or reuses the existing one on
        // recomposition. It then sets the policy and local map before the content is added.
        val measurePolicy = s.c_2.q(impl, 733328855, alignment, false, impl, -1323940314)
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val nodeFactory = u1.g_2.b
        val materializer = androidx.compose.ui.layout.a_2.o(paddedModifier)
        // If the applier is not an Applier, j_2.s0 is called before any node is touched.
        if (impl.applier !is androidx.compose.runtime.Applier) {
          kotlin.jvm.internal.j_2.s0()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(impl, measurePolicy, u1.g_2.f)
        kotlin.jvm.internal.j_2.e1(impl, localMap, u1.g_2.e)
        val setCompositeKeyHash = u1.g_2.i
        // The key hash is written on first insertion; after that, it is written only when the
        // remembered value differs, so it is not rewritten on every recomposition.
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
          s.c_2.u(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        s.c_2.A(impl, materializer, impl, 0, 2058660585)
        val iconModifier = androidx.compose.foundation.layout.c_2.l(baseModifier, 24f)
        // Kind 7 tints the icon with Color.b; kinds 5, 6 and 8 use Color.h.
        val tint = if (kind == 7) Color.b else Color.h
        i0.l3_2.b(dx.a_2.P0(labelRes, impl), null, iconModifier, tint, impl, 3512, 0)
        s.c_2.C(impl, false, true, false, false)
      }

      else -> {
        if ((changed and 0x0B) == 2) {
          val impl = composer as androidx.compose.runtime.Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        // Any other kind, including negatives and values above 8, takes style field i from
        // h0.l_2.Q and color field b from y1. It passes that color where kind 0 passes 0L.
        val textStyle = h0.l_2.Q(composer).i
        val textColor = x40.i0_2.y1(composer).b
        i0.j9_2.c(
          com.google.crypto.tink.internal.w_2.v1(labelRes, composer),
          null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          textStyle,
          composer,
          0,
          0,
          65530,
        )
      }
    }
  }
}
