/*
 * Supplies small composable pieces for the shopping lists screens. All of them are wired to one
 * onClick, and their flag bits come from the single changed value. Steps 2 to 7 draw through
 * t00.e_2.g0, and the other y.z_2 steps draw through xg.a_2.G. Steps 8 and 10 remember a wrapper
 * around onClick that is keyed on onClick itself, so the wrapper stays the same across
 * recompositions until onClick changes. Each piece must be drawn inside composition, with the
 * scope type its step expects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.shoppinglists

import com.dorredor.android.core_ui.compose.component.NotificationType2
import com.dorredor.android.dortatia.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.style.TextAlign

/**
 * step picks the body. The three-argument invoke sends steps 0, 8 and 9 to the LazyItemScope overload,
 * handles 1 and 10 inline, and sends everything else to the y.z_2 overload.
 */
class PlaceholderLambda(val changed: Int, val step: Int, val onClick: Function0<Unit>) :
    kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Steps 2 to 7 share one modifier chain: c_2.f, then a_2.u with 32f as its second number and
     * 13 as its last. They differ only in the content object and in how far changed is shifted.
     */
    fun invoke(scope: y.z_2, composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        val modifier = androidx.compose.ui.Modifier
        when (step) {
            2 -> {
                // Every branch except step 1 uses this skip check: changedFlags masked with 0x51
                // must equal 16, and the composer must be skipping. For 0x10 or 0x12 the mask
                // gives 16 and a skipping composer returns. For 0x11 it gives 0x11 and the piece
                // is drawn.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Steps 2 to 4 shift changed by 6. For changed 0xE000, shr 6 gives 0x380, the mask
                // keeps it, and or 0x30006 gives 0x30386. The content object is gr.s_2.a, b or c,
                // depending on the step.
                t00.e_2.g0(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(modifier), 0.0f,
                        32f, 0.0f, 0.0f, 13), false, onClick, null, 0L, gr.s_2.a, composer, (changed shr 6 and 0x380) or 0x30006, 26)
                return
            }
            3 -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                t00.e_2.g0(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(modifier), 0.0f,
                        32f, 0.0f, 0.0f, 13), false, onClick, null, 0L, gr.s_2.b, composer, (changed shr 6 and 0x380) or 0x30006, 26)
                return
            }
            4 -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                t00.e_2.g0(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(modifier), 0.0f,
                        32f, 0.0f, 0.0f, 13), false, onClick, null, 0L, gr.s_2.c, composer, (changed shr 6 and 0x380) or 0x30006, 26)
                return
            }
            5 -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Steps 5 to 7 use sr.b_2.c, d or e and shift changed by 12 instead. The same
                // 0x380 field therefore comes from changed 0x380000, which again gives 0x30386.
                t00.e_2.g0(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(modifier), 0.0f,
                        32f, 0.0f, 0.0f, 13), false, onClick, null, 0L, sr.b_2.c, composer, (changed shr 12 and 0x380) or 0x30006, 26)
                return
            }
            6 -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                t00.e_2.g0(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(modifier), 0.0f,
                        32f, 0.0f, 0.0f, 13), false, onClick, null, 0L, sr.b_2.d, composer, (changed shr 12 and 0x380) or 0x30006, 26)
                return
            }
            7 -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                t00.e_2.g0(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(modifier), 0.0f,
                        32f, 0.0f, 0.0f, 13), false, onClick, null, 0L, sr.b_2.e, composer, (changed shr 12 and 0x380) or 0x30006, 26)
                return
            }
            else -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Here the modifier is a_2.s on the plain modifier, with 32f second and 1 last.
                // The flags are (changed shr 12 and 0x380) or 0xc06, so changed 0x380000 gives
                // 0xF86.
                xg.a_2.G(androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 32f, 1), false, onClick, dv.g_2.a, composer,
                        (changed shr 12 and 0x380) or 0xc06, 2)
                return
            }
        }
    }

    /**
     * This overload covers lazy-list items: step 0, step 8, and the else branch, which step 9
     * reaches through the untyped invoke.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        val changed = this.changed
        val onClick = this.onClick
        when (step) {
            0 -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Step 0 passes the top bits of changed: changed 0x0E000000 shr 24 gives 0xE, and
                // 0xe keeps 0xE.
                t00.e_2.o0(onClick, composer, changed shr 24 and 0xe)
                return
            }
            8 -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Step 8 shows a GUIDANCE notification. Its text comes from fi.f_2 with a string
                // resource, and its action label is a second resource read through the composer.
                val message = fi.f_2(R.string.transactions_list_disclaimer_fb_unlinked_subtitle)
                val type = NotificationType2.GUIDANCE
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1157296644)
                val clickChanged = composerImpl.changed(onClick)
                var onAction = composerImpl.rememberedValue()
                // The wrapper from p0_2 with code 13 is rebuilt only when onClick changed or the
                // slot holds o10.i_2.e. It is then passed on as a Function1.
                if (clickChanged || onAction === o10.i_2.e) {
                    onAction = androidx.compose.foundation.lazy.layout.p0_2(13, onClick)
                    composerImpl.updateRememberedValue(onAction)
                }
                composerImpl.endReplaceableGroup()
                t00.e_2.R(null, null, message, type, false, null, null, onAction as Function1<Any?, Unit>,
                        com.google.crypto.tink.internal.w_2.v1(R.string.transactions_list_disclaimer_tap_action_label,
                        composerImpl), null, composerImpl, 805334016, 99)
                return
            }
            else -> {
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Step 9 passes onClick to ov.j_2.k with changed shr 9 and 0xe, so changed 0x1C00
                // gives 0xE. It then calls xg.a_2.l with zero and null arguments and 15 last.
                ov.j_2.k(onClick, composer, changed shr 9 and 0xe)
                xg.a_2.l(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                return
            }
        }
    }

    /**
     * Each argument is cast to the type its step needs, and a mismatch throws ClassCastException.
     * The result is always Unit, including after step 10 skips.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (step) {
            0 -> invoke(p1 as LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            // Step 1 draws without the skip check. Its label comes from a string resource, and its
            // flags from changed shr 12 and 0x380, so changed 0x380000 gives 0x380.
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                x40.i0_2.w(com.google.crypto.tink.internal.w_2.v1(R.string.onboarding_store_search_primary_button_label,
                        composer), false, onClick, composer, changed shr 12 and 0x380, 2)
            }
            2 -> invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            3 -> invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            4 -> invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            5 -> invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            6 -> invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            7 -> invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            8 -> invoke(p1 as LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            9 -> invoke(p1 as LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
            10 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Step 10 builds an edit action from three parts: a label from a string resource,
                // a modifier from a_2.q with 0f, and a wrapper from mt.b_2 with code 10. The
                // wrapper is remembered against onClick the same way as in step 8. rz.b_2.A
                // receives the fixed flags 48 and 8.
                val editLabel = com.google.crypto.tink.internal.w_2.v1(R.string.trolley_review_edit, composer)
                val editModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f)
                val textAlign = TextAlign(6)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1157296644)
                val onClick = this.onClick
                val clickChanged = composerImpl.changed(onClick)
                var onEdit = composerImpl.rememberedValue()
                if (clickChanged || onEdit === o10.i_2.e) {
                    onEdit = mt.b_2(10, onClick)
                    composerImpl.updateRememberedValue(onEdit)
                }
                composerImpl.endReplaceableGroup()
                rz.b_2.A(editLabel, editModifier, textAlign, false, onEdit as Function0<Unit>, composer, 48, 8)
            }
            else -> invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
        }
        return Unit
    }
}
