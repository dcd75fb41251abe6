/*
 * Builds the content for one of two slots from a TextStyleHolder, chosen by caseIndex, by wrapping
 * BadgeSlotContent instances that share the same state. Case 0 passes BadgeSlotContent 0 (badge)
 * and 1 (icon) to i0.i0_2.b as its first and third arguments. Any other index passes
 * BadgeSlotContent 2 (label) to a_2.a. Each lambda is created through p0_2.C with a fixed key.
 * Both branches return early through skipToGroupEnd when the flags match and the composer is
 * skipping.
 */
package com.dorredor.android.core_ui.compose.component

class ScaffoldContent(val state: TextStyleHolder, val caseIndex: Int) : kotlin.jvm.internal.l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as androidx.compose.runtime.Composer, (o1 as Number).toInt())
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (this.caseIndex) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                i0.i0_2.b(
                    com.google.android.play.core.oblanex.p0_2.C(composer, -926225020, BadgeSlotContent(this.state, 0)), null,
                    com.google.android.play.core.oblanex.p0_2.C(composer, 60867266, BadgeSlotContent(this.state, 1)), composer, 390, 2
                )
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.a(
                    null, null, false,
                    com.google.android.play.core.oblanex.p0_2.C(composer, 1811156885, BadgeSlotContent(this.state, 2)), composer, 3072, 7
                )
            }
        }
    }
}
