/*
 * Renders a captured text string in one of several styles, chosen by caseIndex, when given a
 * composer and changed flags. Cases 0, 3 to 7 and 10 build their output here. The other cases
 * forward the text and flags or 1, passed through w_2.E1, to functions elsewhere. The inline cases
 * share a skip check, then call j9_2.c or a_2.B. They use a style read from h0.l_2.Q and a color
 * from x40.i0_2.y1, except case 10, which uses bi.c_2.g on a Colors background. Each inline case
 * passes on bits shifted out of flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import com.medallia.digital.mobilesdk.r4_2
import app.ui.compose2.i5_2
import app.ui.compose2.j9_2
import i0.i
import i0.j
import i0.l
import a2.b
import f2.e
import f2.n
import androidx.compose.material.Colors
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Depending on the case, flags is shifted right by 3, 6 or 12 (or not at all in case 10) and then
 * masked with 0xe before being passed on.
 */
class LabelTextContent(val text: String, val flags: Int, val caseIndex: Int) : kotlin.jvm.internal.l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Casts the composer and the changed count, then forwards them to the typed invoke.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as androidx.compose.runtime.Composer, (o1 as Number).toInt())
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifierCompanion = androidx.compose.ui.Modifier
        val text = this.text
        val flags = this.flags
        when (this.caseIndex) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val alignment = w80.a_2.o
                val columnModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 40f)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = y.y_2.a(y.j_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val content = androidx.compose.ui.layout.a_2.o(columnModifier)
                // The applier check runs before any node is created; j_2.s0 is called when the
                // applier is not an Applier.
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composerImpl.startReusableNode()
                // A new node is created only while the composer is inserting. On recomposition,
                // the existing node is reused through useNode.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                val setCompositeKeyHash = u1.g_2.i
                // The key hash is written when inserting, or when the remembered value differs
                // from compoundKeyHash, so an unchanged node skips that update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    s.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.w(0, content, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
                i5_2.a(0.0f, 0, 6, 30, 0L, 0L, composerImpl, androidx.compose.foundation.layout.c_2.u(modifierCompanion, null, false, 3))
                val textModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 16f, 0.0f, 0.0f, 13)
                val textStyle = TextStyle.b(16777211, 0L, 0L, 0L, 0L, null, h0.l_2.Q(composerImpl).i, null, FontWeight.e, null, null, null)
                // The text flags are ((flags shr 3) and 0xe) or 0x30. For example, flags 0x10
                // gives 0x2, and ORing in 0x30 makes 0x32.
                j9_2.c(
                    text, textModifier, x40.i0_2.y1(composerImpl).c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, ((flags shr 3) and 0xe) or 0x30, 0, 65528
                )
                s.c_2.C(composerImpl, false, true, false, false)
            }

            // Forwarding cases ignore the changed argument of this invoke. They pass the text,
            // plus flags with bit 1 set and passed through w_2.E1.
            1 -> v00.a1_2.H(com.google.crypto.tink.internal.w_2.E1(flags or 1), composer, text)

            2 -> v00.a1_2.I(com.google.crypto.tink.internal.w_2.E1(flags or 1), composer, text)

            // Cases 3 and 6 draw identically, using style l and color d.
            3, 6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val textStyle = h0.l_2.Q(composer).l
                val textColor = x40.i0_2.y1(composer).d
                // The flags here are (flags shr 6) and 0xe. For example, flags 0x180 gives 0x6.
                j9_2.c(
                    text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    (flags shr 6) and 0xe, 0, 65530
                )
            }

            4, 5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same base style as case 0, with FontWeight.n in place of FontWeight.e.
                val textStyle = TextStyle.b(16777211, 0L, 0L, 0L, 0L, null, h0.l_2.Q(composer).i, null, FontWeight.n, null, null, null)
                val textColor = x40.i0_2.y1(composer).b
                // These flags use the same shift by 3 as case 0, but without ORing in 0x30.
                j9_2.c(
                    text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    (flags shr 3) and 0xe, 0, 65530
                )
            }

            // Case 7 uses style i and color b, and shifts flags by 12. For example, flags 0x4000
            // gives 0x4.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val textStyle = h0.l_2.Q(composer).i
                val textColor = x40.i0_2.y1(composer).b
                j9_2.c(
                    text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    (flags shr 12) and 0xe, 0, 65530
                )
            }

            8 -> com.google.crypto.tink.internal.w_2.F(com.google.crypto.tink.internal.w_2.E1(flags or 1), composer, text)

            9 -> qz.j_2.s(com.google.crypto.tink.internal.w_2.E1(flags or 1), composer, text)

            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion)
                val localColors = i0.a1_2.a
                // The box modifier combines c_2.f, the j() color of the Colors provided through
                // i0.a1_2.a, and 16f. The text color is fixed to bi.c_2.g rather than read from
                // x40.i0_2.y1.
                val boxModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.h(fillModifier, ((composer as androidx.compose.runtime.Composer).consume(localColors) as Colors).j()), 16f
                )
                val fontSize = r4_2.V(16)
                val textColor = bi.c_2.g
                // These flags are not shifted: (flags and 0xe) or 0x6000. For example, flags 0x6
                // gives 0x6006.
                androidx.room.migration.bundle.a_2.B(text, boxModifier, textColor, 0L, fontSize, 0, composer, (flags and 0xe) or 0x6000, 40)
            }

            11 -> v00.a1_2.o(com.google.crypto.tink.internal.w_2.E1(flags or 1), composer, text)

            // Case 12 and the default branch, which covers every other index including negative
            // ones, go to two different functions in k1_2.
            12 -> au.com.melmeren.point.net.engine.k1_2.a(com.google.crypto.tink.internal.w_2.E1(flags or 1), composer, text)

            else -> au.com.melmeren.point.net.engine.k1_2.d(com.google.crypto.tink.internal.w_2.E1(flags or 1), composer, text)
        }
    }
}
